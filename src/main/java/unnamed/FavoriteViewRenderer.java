/*
 * Builds a favorite-type preview view for one widget on a worker thread, then hands it to the UI
 * thread to attach. run fills WidgetRenderParams with the viewer's context, the widget's size, id
 * and style, and lets the component adapter attach to them. It then forces the point to the given
 * width and height and asks the widget's provider for a design preview view. On success a
 * PreviewViewAttacher posts the view into the viewer; on any exception the placeholder is shown,
 * the error is logged and reported, and nothing is attached.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.utils.ReportTool;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;
import com.xxxlin.core.BaseApplication;

public final class FavoriteViewRenderer implements Runnable {
    public final WidgetInfo widgetInfo;
    public final int width;
    public final int height;
    public final String widgetId;
    public final int cols;
    public final int rows;
    public final AddedWidgetViewer viewer;
    public FavoriteViewRenderer(AddedWidgetViewer viewer, final WidgetInfo widgetInfo, final int width, final int height, final String widgetId, int cols, int rows) {
        this.viewer = viewer;
        this.widgetInfo = widgetInfo;
        this.width = width;
        this.height = height;
        this.widgetId = widgetId;
        this.cols = cols;
        this.rows = rows;
    }
    @Override
    public final void run() {
        WidgetRenderParams pWidgetParam = new WidgetRenderParams(
                WidgetRenderType.FAVORITE,
                viewer.getContext(),
                widgetInfo.size,
                widgetInfo.id,
                -1,
                AppWidgetCenter.get().getWidgetStyle(widgetInfo.id)
        );
        AppWidgetCenter.get().getComponentAdapter().attach(pWidgetParam);
        // The adapter may leave point null, so a new Point is created before the size is written
        // into it.
        if (pWidgetParam.point == null)
            pWidgetParam.point = new Point();

        // Width and height are written after attach, so they replace any point values the adapter
        // set.
        pWidgetParam.point.x = this.width;
        pWidgetParam.point.y = this.height;
        View widgetView;
        try {
            widgetView = widgetInfo.provider.onDesignPreviewView(pWidgetParam);
            // Children of a ViewGroup result are reset before the view is handed to the UI thread.
            if (widgetView instanceof ViewGroup)
                ViewGroupUtil.resetChildren((ViewGroup) widgetView);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("load favorite view", e.getLocalizedMessage());
            // The visibility change goes through runOnUiThread because run executes on a pool
            // thread.
            BaseApplication.runOnUiThread(() -> viewer.binding.placeholder.setVisibility(View.VISIBLE));
            new ReportTool().generateCustomLog(e, "load_favorite_view");
            // Returning here means no attacher is posted, so the placeholder stays visible.
            return;
        }
        BaseApplication.runOnUiThread(new PreviewViewAttacher(viewer, widgetId, cols, rows, widgetView));
    }
}
