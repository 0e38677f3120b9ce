/*
 * Fills five palettes into an insertion-ordered map when the class loads: green, blue, purple,
 * orange, then dark. Any code that iterates the map sees them in that order. Both public names
 * refer to the same mutable map.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The heat-map palettes, keyed by the tag of the view that picks them. */
public final class ColorRegistry {
    public static final LinkedHashMap<String, ColorGroup> colorGroups = new LinkedHashMap<>();
    /** The same map as colorGroups. */
    public static final LinkedHashMap<String, ColorGroup> colors = colorGroups;

    static {
        add(new ColorGroup("green", "#1F2328", "#EBEDF0", "#D6F5DD", "#9BE9A8", "#6FD98B",
                "#40C463", "#30A14E", "#216E39", "#0E4429", "#FFFFFF"));
        add(new ColorGroup("blue", "#0B1F3A", "#EBEDF0", "#DCEBFF", "#A5CDFE", "#79B8FF",
                "#4A9DF8", "#2F81F7", "#1F6FEB", "#0D419D", "#F5F9FF"));
        add(new ColorGroup("purple", "#2A1446", "#EBEDF0", "#EFE3FF", "#D2B8FF", "#B993FF",
                "#A371F7", "#8957E5", "#6E40C9", "#3C1E70", "#FBF7FF"));
        add(new ColorGroup("orange", "#3A1F06", "#EBEDF0", "#FFEBD4", "#FFCB8E", "#FFAE5C",
                "#FB8F44", "#E16F24", "#BC4C00", "#762C00", "#FFFAF5"));
        add(new ColorGroup("dark", "#F0F6FC", "#2D333B", "#1B4721", "#0E4429", "#006D32",
                "#26A641", "#2EA043", "#39D353", "#56D364", "#0D1117"));
    }

    private ColorRegistry() {
    }

    private static void add(ColorGroup group) {
        // Keys come from the group's name. A second group with the same name replaces the first
        // but keeps its original position in the order.
        colorGroups.put(group.name, group);
    }
}
