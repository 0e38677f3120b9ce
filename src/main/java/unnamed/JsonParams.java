/*
 * Keeps a widget's style as one Gson JsonObject. The text constructor parses stored JSON, put and
 * remove edit it, get converts a value back with a fallback, and toString serialises it for
 * storage. get returns the given default for a value that is missing or of the wrong type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A widget's style map: string keys to JSON values, read back as the asked type.
 */
public class JsonParams {
    private static final Gson GSON = new Gson();
    private final JsonObject json;

    public JsonParams() {
        json = new JsonObject();
    }

    public JsonParams(String text) {
        JsonObject parsed = null;
        // Blank text, unparsable text and non-object JSON such as an array all start from an empty
        // object; only parse failures are logged.
        if (text != null && !text.trim().isEmpty()) {
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    parsed = element.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                Logger.e("JsonParams", "bad json: " + e.getMessage());
            }
        }
        json = parsed != null ? parsed : new JsonObject();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Object defaultValue, Class<T> type, String key) {
        JsonElement element = json.get(key);
        if (element == null || element.isJsonNull()) {
            return (T) defaultValue;
        }
        Class<?> boxed = box(type);
        try {
            if (boxed == String.class) {
                // For String, a primitive gives its plain text (the number 5 reads as "5"), while
                // an object or array gives its JSON text.
                return (T) (element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
            // Primitive types are boxed first because Gson builds objects; a mismatch such as
            // "abc" read as int falls back to the default.
            return (T) GSON.fromJson(element, boxed);
        } catch (RuntimeException e) {
            return (T) defaultValue;
        }
    }

    public void put(String key, Object value) {
        // A null value is stored as JsonNull, which get then treats as missing.
        json.add(key, GSON.toJsonTree(value));
    }

    public void remove(String key) {
        json.remove(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
