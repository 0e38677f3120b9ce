/*
 * Packs a fixed sequence of fields into one byte array. The fields, in order, are a constant byte
 * 1, the first two characters of packageId, the timestamp, two random bytes, the client type and
 * version, the device id, the flag, two more random bytes, a zero padding-length byte and a random
 * four-byte footer. buildPacket sizes the array by summing all parts and copies them in order;
 * EncryptedPayload just holds the result.
 */
package unnamed;

import java.util.Arrays;

public final class EncryptedPayload {

    public final byte[] data;

    public EncryptedPayload(byte[] alignedBuffer) {
        this.data = alignedBuffer;
    }

    public static EncryptedPayload buildPacket(String packageId, long timestamp, ClientType clientType, short flag, PacketExtra reserved) throws Exception {
        short cycle = 1;
        byte[] cycleBuf = { (byte) (cycle) };
        // packageId needs at least two characters; only the low byte of each is kept.
        byte[] magicNumBuf = { (byte) (packageId.charAt(0) & 0xFF), (byte) (packageId.charAt(1) & 0xFF)};
        // Little-endian: byte 0 holds the lowest eight bits of timestamp.
        byte[] timestampBuf = { (byte) timestamp, (byte) (timestamp >> 8), (byte) (timestamp >> 16), (byte) (timestamp >> 24), (byte) (timestamp >> 32), (byte) (timestamp >> 40), (byte) (timestamp >> 48), (byte) (timestamp >> 56) };
        byte[] aesIVBuf = new byte[2];
        RandomProvider.get().nextBytes(aesIVBuf);

        // type, version and deviceId are read only after prepare returns.
        clientType.prepare();
        byte[] clientTypeBuf = { (byte) (clientType.type)};
        byte[] clientTypeVI = {(byte) (clientType.version)};

        byte[] reservedBuf = new byte[2];
        reservedBuf[0] = (byte) (flag);
        reservedBuf[1] = (byte) (flag >> 8);

        byte[] randomBytes = new byte[2];
        RandomProvider.get().nextBytes(randomBytes);

        byte[] randPadding = new byte[0];
        byte[] randPaddingSize = { 0 };
        byte[] deviceId = clientType.deviceId.clone();
        byte[] footerBuf = new byte[4];
        RandomProvider.get().nextBytes(footerBuf);

        byte[][] buffers = new byte[][] {
                cycleBuf,
                magicNumBuf,
                timestampBuf,
                aesIVBuf,
                clientTypeBuf,
                clientTypeVI,
                deviceId,
                reservedBuf,
                randomBytes,
                randPaddingSize,
                randPadding,
                footerBuf
        };

        // With a 16-byte device id the total is 24 + 16 = 40 bytes.
        int totalBytes = 0;
        for (int i = 0; i < buffers.length; i++) {
            totalBytes += buffers[i].length;
        }
        byte[] alignedBuffer = null;
        int pos = 0;
        for (int i = 0; i < buffers.length; i++) {
            byte[] buf = buffers[i];
            if (alignedBuffer == null) {
                alignedBuffer = Arrays.copyOf(buf, totalBytes);
                pos = buf.length;
            } else {
                System.arraycopy(buf,0, alignedBuffer, pos, buf.length);
                pos += buf.length;
            }
        }
        return new EncryptedPayload(alignedBuffer);
    }
}
