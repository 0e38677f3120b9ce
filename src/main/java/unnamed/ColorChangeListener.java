/*
 * Single-method callback that takes a colour as an int.
 */
package unnamed;

/** Receives a picked colour. */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
