/*
 * Holds one shared table of the sixteen lowercase hex digits, indexed by digit value.
 */
package unnamed;

/** Hex digits. */
public final class Util {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
