/*
 * Removes the four hyphens from a random version-4 UUID, leaving 32 lowercase hex characters.
 */
package unnamed;

import java.util.UUID;

/** New unique ids (32 hex digits), e.g. for file names and item ids. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
