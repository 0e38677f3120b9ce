/*
 * Holds two fixed values for a listener that takes a single object; neither value is checked for
 * null.
 */
package unnamed;

/** Two values handed together to one listener. */
public final class DialogPair {
    public final Object first;
    public final Object second;

    public DialogPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
