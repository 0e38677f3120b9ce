/*
 * Wraps the layout's fit-center and center-crop image views in RVImageView handles that are bound
 * to one ImageWidgetView, so either view can be set through its handle.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVView;

/** The two image views of the image widget layout (see RadiusTable). */
public final class ImageWidgetHelper {
    public final RVView fitCenterView;
    public final RVImageView centerCropView;

    public ImageWidgetHelper(ImageWidgetView view) {
        fitCenterView = new RVImageView(view, R.id.img_fit_center);
        centerCropView = new RVImageView(view, R.id.img_center_crop);
    }
}
