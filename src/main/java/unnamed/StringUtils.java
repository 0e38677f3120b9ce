/*
 * isEmpty counts only null or zero length, so a string of spaces is not empty. encode uses the
 * standard padded Base64 alphabet, so "hi" becomes "aGk=".
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Small string helpers for the log upload. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Base64 of the UTF-8 bytes, so the upload body travels as plain ASCII. */
    public static String encode(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
