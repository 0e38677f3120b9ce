/*
 * Stands in for com.yalantis.ucrop.UCrop (the uCrop library, not served by any registry here).
 * Only the crop Options the app sets are kept; PictureSelectorUCropEngine does the cropping.
 */
package com.yalantis.ucrop;

public final class UCrop {
    private UCrop() {
    }

    public static final class Options {
        public float aspectRatioX;
        public float aspectRatioY;
        public boolean dragCropImages = true;

        public Options() {
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void isDragCropImages(boolean drag) {
            this.dragCropImages = drag;
        }
    }
}
