/*
 * Stands in for com.yalantis.ucrop.UCrop (the uCrop library, not served by any registry here).
 * Only the crop Options the app sets are kept; PictureSelectorUCropEngine does the cropping.
 */
package com.yalantis.ucrop;

public final class UCrop {
    private UCrop() {
    }

    public static final class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private boolean dragCropImages = true;

        public Options() {
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void isDragCropImages(boolean drag) {
            this.dragCropImages = drag;
        }

        /** 0 when no aspect ratio was set (free crop). */
        public float getAspectRatio() {
            return aspectRatioY == 0f ? 0f : aspectRatioX / aspectRatioY;
        }

        public boolean getDragCropImages() {
            return dragCropImages;
        }
    }
}
