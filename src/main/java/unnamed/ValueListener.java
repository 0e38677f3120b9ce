/*
 * Callback that passes a single int choice back to whoever asked for it.
 */
package unnamed;

/** Receives an int value chosen by a view or dialog (an index or a progress). */
public interface ValueListener {
    void onValueChanged(int value);
}
