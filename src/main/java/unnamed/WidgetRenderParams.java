/*
 * Immutable bundle of the inputs for one widget render: render type, context, grid size, this
 * code's widget id next to the system's numeric id, and the style preferences. Only point can
 * change after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.jalnezo.comm.widget.sdk.WidgetRenderType;

/** Everything a widget needs to draw itself once: where, how big, which widget and its style. */
public class WidgetRenderParams {
    public final WidgetRenderType type;
    public final Context context;
    public final WidgetSize size;
    public final String widgetId;
    public final int systemWidgetId;
    public final JsonParams preferences;
    /** Size in pixels; null until known. */
    public Point point;

    public WidgetRenderParams(WidgetRenderType type, Context context, WidgetSize size, String widgetId,
                              int systemWidgetId, JsonParams preferences) {
        this.type = type;
        this.context = context;
        this.size = size;
        this.widgetId = widgetId;
        this.systemWidgetId = systemWidgetId;
        // A null preferences becomes an empty JsonParams, so readers never get null from this
        // field.
        this.preferences = preferences != null ? preferences : new JsonParams();
    }
}
