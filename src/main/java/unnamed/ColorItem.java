/*
 * Immutable holder of one colour string.
 */
package unnamed;

/** One colour of a colour list, as a string Color.parseColor accepts ("#RRGGBB"). */
public final class ColorItem {
    public final String colorValue;

    public ColorItem(String colorValue) {
        this.colorValue = colorValue;
    }
}
