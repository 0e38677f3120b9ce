/*
 * Builds a palette of key and value pairs from a name and a list of colour strings.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A named palette of ten colours: item 0 is the text colour, 1 to 8 go from the empty heat-map
 * cell to the darkest one, 9 is the background.
 */
public final class ColorGroup {
    public final String name;
    public final ArrayList<StringPair> items = new ArrayList<>();
    /** The same list as items. */
    public final ArrayList<StringPair> colors = items;

    public ColorGroup(String name, String... values) {
        this.name = name;
        for (int i = 0; i < values.length; i++) {
            // Each pair is keyed by name and index, e.g. "green_3" for the fourth value; the
            // number of values is not checked.
            items.add(new StringPair(name + "_" + i, values[i]));
        }
    }
}
