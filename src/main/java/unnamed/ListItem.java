/*
 * An immutable name, index and flag; toString returns the name, so list widgets that show toString
 * display it as the label.
 */
package unnamed;

/** A named list entry with its index and a flag. */
public final class ListItem {
    public final String name;
    public final int index;
    public final int flag;

    public ListItem(String name, int index, int flag) {
        this.name = name;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}
