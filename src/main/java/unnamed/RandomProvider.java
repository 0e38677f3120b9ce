/*
 * Holds one SecureRandom for the process. DEFAULT is mutable, and get returns whichever instance
 * is currently assigned.
 */
package unnamed;

import java.security.SecureRandom;

/** The shared random source for packet bytes (IV, salt, footer). */
public final class RandomProvider {
    public static SecureRandom DEFAULT = new SecureRandom();

    private RandomProvider() {
    }

    public static SecureRandom get() {
        return DEFAULT;
    }
}
