/*
 * A widget render context that picks which of two image views in the layout shows the picture. On
 * API levels below 31 it always picks the fit-center view. From API 31 on, it picks fit-center
 * when the square feature is enabled and center-crop otherwise. The chosen id and view are kept
 * for later drawing, and the visibility of both views is set only when the caller asks for it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.feature.CommSquareFeature;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

public final class ImageWidgetView extends RemoteContext {
    public final ImageWidgetHelper helper;
    public final int imageViewId;
    public final RVImageView imageView;

    public ImageWidgetView(WidgetRenderParams widgetRenderParams, boolean squareByDefault, boolean updateVisibility) {
        // The stored "bg_radius" preference is used as an index into RadiusTable.values. An index
        // outside that table throws ArrayIndexOutOfBoundsException.
        super(widgetRenderParams, RadiusTable.values[widgetRenderParams.preferences.get(15, Integer.TYPE, "bg_radius")]);
        this.helper = new ImageWidgetHelper(this);
        boolean isEnabled = CommSquareFeature.isEnabled(widgetRenderParams.preferences, squareByDefault);
        // Below API 31 the square setting is computed but has no effect; fit-center is used
        // unconditionally.
        if (Build.VERSION.SDK_INT < 31) {
            this.imageViewId = R.id.img_fit_center;
            this.imageView = (RVImageView) this.helper.fitCenterView;
        } else if (isEnabled) {
            this.imageViewId = R.id.img_fit_center;
            this.imageView = (RVImageView) this.helper.fitCenterView;
        } else {
            this.imageViewId = R.id.img_center_crop;
            this.imageView = this.helper.centerCropView;
        }
        // Exactly one of the two image views stays shown.
        if (updateVisibility) {
            setViewVisibility(R.id.img_center_crop, this.imageViewId == R.id.img_center_crop ? View.VISIBLE : View.GONE);
            setViewVisibility(R.id.img_fit_center, this.imageViewId == R.id.img_fit_center ? View.VISIBLE : View.GONE);
        }
    }
}
