/*
 * Holds a byte array exactly as given; the constructor neither copies it nor checks it.
 */
package unnamed;

/** Optional extra data offered to EncryptedPayload.buildPacket; the current packet layout writes none of it. */
public final class PacketExtra {
    public final byte[] bytes;

    public PacketExtra(byte[] bytes) {
        this.bytes = bytes;
    }
}
