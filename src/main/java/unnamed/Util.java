package unnamed;

/** Hex digits and a hex formatter. */
public final class Util {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = CHARS[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = CHARS[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
