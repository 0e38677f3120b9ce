/*
 * Mutable packet sender fields; prepare checks them and fills in a device id before they are
 * written.
 */
package unnamed;

/** Who sends a packet: client type, client version and device id. */
public final class ClientType {
    public int type;
    public int version;
    public byte[] deviceId;

    public ClientType(int type, int version, byte[] deviceId) {
        this.type = type;
        this.version = version;
        this.deviceId = deviceId;
    }

    /** Makes the fields ready to write: type and version must fit a byte; a missing id becomes 16 random bytes. */
    public void prepare() {
        // The range is 0 to 255 inclusive; for example, type 256 or version -1 throws.
        if (type < 0 || type > 255 || version < 0 || version > 255) {
            throw new IllegalArgumentException("type and version must fit one byte: " + type + ", " + version);
        }
        // Only a null id is replaced. An id of any other length is kept, and a second prepare call
        // keeps the first random id.
        if (deviceId == null) {
            deviceId = new byte[16];
            RandomProvider.get().nextBytes(deviceId);
        }
    }
}
