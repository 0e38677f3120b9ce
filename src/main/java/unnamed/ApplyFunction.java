/*
 * Callback given a position and its label.
 */
package unnamed;

/** Told when a row position of a list is acted on (the position and its label). */
public interface ApplyFunction {
    void onPositionChanged(int index, String letter);
}
