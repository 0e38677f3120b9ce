/*
 * Wraps one binding object, kept untyped, in a final field.
 */
package unnamed;

/** Holds a screen's view binding for tasks posted after the view is made. */
public final class BindingHolder {
    public final Object vb;

    public BindingHolder(Object vb) {
        this.vb = vb;
    }
}
