/*
 * Starts a widget preview render. It reads the widget's column and row counts and the viewer's
 * current width and height, then runs a FavoriteViewRenderer on the shared WidgetExecutor pool
 * instead of the calling thread.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

public final class WidgetPreviewTask implements Runnable{
    public final String widgetId;
    public final WidgetInfo widgetInfo;
    public final AddedWidgetViewer viewer;
    public WidgetPreviewTask(AddedWidgetViewer viewer, WidgetInfo widgetInfo, String widgetId){
        this.viewer = viewer;
        this.widgetInfo = widgetInfo;
        this.widgetId = widgetId;
    }
    @Override
    public final void run() {
        WidgetSize widgetSize = widgetInfo.size;
        int colNum = widgetSize.cols;
        int rowNum = widgetSize.rows;
        // The viewer size is taken when run executes, not when this task is built.
        FavoriteViewRenderer renderer = new FavoriteViewRenderer(viewer,
                this.widgetInfo,
                viewer.getWidth(),
                viewer.getHeight(),
                widgetId,
                colNum,
                rowNum);
        WidgetExecutor.INSTANCE.pool.execute(renderer);
    }
}
