/*
 * Wraps one RemoteViews built from the app's package name and a layout id. Views write into it
 * through getRemoteViews or setViewVisibility, and apply inflates the same drawing locally as a
 * real view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

/** One widget drawing: the RemoteViews of a layout plus the render parameters. RV* views write into it. */
public class RemoteContext {
    public final WidgetRenderParams params;
    public final int layoutId;
    private final RemoteViews remoteViews;

    public RemoteContext(WidgetRenderParams params, int layoutId) {
        this.params = params;
        this.layoutId = layoutId;
        this.remoteViews = new RemoteViews(params.context.getPackageName(), layoutId);
    }

    public Context getContext() {
        return params.context;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public void setViewVisibility(int viewId, int visibility) {
        remoteViews.setViewVisibility(viewId, visibility);
    }

    /** Builds a real view of the drawing, for previews inside the app (with the plain views a home screen makes). */
    public View apply(ViewGroup parent) {
        // The views are inflated with the application context rather than the parent's context.
        return remoteViews.apply(params.context.getApplicationContext(), parent);
    }
}
