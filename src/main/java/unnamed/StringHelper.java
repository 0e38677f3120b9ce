/*
 * Plain concatenation; a null argument appears as the text "null".
 */
package unnamed;

/** String joins. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
