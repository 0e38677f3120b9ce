package unnamed;

/**
 * Immutable string key/value pair. Neither part is checked for null.
 */
public final class StringPair {

    public final String key;
    public final String value;

    public StringPair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
