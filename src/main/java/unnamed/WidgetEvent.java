/*
 * Immutable value handed to WidgetEventHandler, with the date kept as a plain string rather than
 * parsed.
 */
package unnamed;

/** A check-in submitted from a widget: item, day ("yyyy-MM-dd") and whether it is checked. */
public final class WidgetEvent {
    public final long itemId;
    public final String date;
    public final boolean checked;

    public WidgetEvent(long itemId, String date, boolean checked) {
        this.itemId = itemId;
        this.date = date;
        this.checked = checked;
    }
}
