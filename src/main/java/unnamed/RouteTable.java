/*
 * Builder collects classes and features in order. commit freezes copies of both lists into a
 * RouteTable and registers it by name in the static TABLES map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named lists of screen/widget classes and their shared features, filled by a Builder. */
public final class RouteTable {
    /** Every committed table by name. */
    public static final Map<String, RouteTable> TABLES = new HashMap<>();

    public final String name;
    public final List<Class<?>> classes;
    public final List<Object> features;

    private RouteTable(String name, List<Class<?>> classes, List<Object> features) {
        this.name = name;
        // Read-only views over the lists that commit copied, so later Builder calls cannot change
        // a committed table.
        this.classes = Collections.unmodifiableList(classes);
        this.features = Collections.unmodifiableList(features);
    }

    public static final class Builder {
        private final String name;
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<Object> features = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder add(Class<?> clazz) {
            classes.add(clazz);
            return this;
        }

        public Builder addFeature(Object feature) {
            features.add(feature);
            return this;
        }

        /** Stores the table under its name, replacing an older one. */
        public RouteTable commit() {
            // Copying lets the builder keep adding and commit again; a second commit with the same
            // name replaces the first table in TABLES.
            RouteTable table = new RouteTable(name, new ArrayList<>(classes), new ArrayList<>(features));
            // Puts into TABLES are serialized on the class lock.
            synchronized (RouteTable.class) {
                TABLES.put(name, table);
            }
            return table;
        }
    }
}
