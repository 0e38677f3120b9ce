/*
 * Runs on the UI thread to place a rendered preview view into the viewer, but only while the
 * viewer still shows the same widget id. It hides the placeholder, then uses the 2x1 container for
 * a two-column, one-row widget and the general container otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

public final class PreviewViewAttacher implements Runnable {
    public final String widgetId;
    public final AddedWidgetViewer viewer;
    public final View view;
    public final int cols;
    public final int rows;
    public PreviewViewAttacher(final AddedWidgetViewer viewer, String widgetId, int cols, int rows, final View view) {
        this.viewer = viewer;
        this.widgetId = widgetId;
        this.cols = cols;
        this.rows = rows;
        this.view = view;
    }
    @Override
    public final void run() {
        // A result for a widget the viewer no longer shows is dropped, and the viewer is left
        // untouched.
        if (!widgetId.equals(viewer.currentWidgetId)) return;

        viewer.binding.placeholder.setVisibility(View.GONE);
		if (cols == 2 && rows == 1) {
			// In both containers the view fills its parent, with MATCH_PARENT in both directions.
			viewer.binding.wrapWidgetPreview2x1.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			viewer.binding.wrapWidgetPreview.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
    }
}
