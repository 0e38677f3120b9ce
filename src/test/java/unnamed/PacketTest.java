/*
 * Pins the byte layout produced by EncryptedPayload.buildPacket by reading fixed offsets in the
 * data array, leaving out the random parts. It also covers replacing a null device id, rejecting a
 * package id that is too short or a type that won't fit a byte, and checks that random parts vary
 * between packets.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/** EncryptedPayload.buildPacket writes its fields in order, little-endian, 24 bytes plus the device id. */
public class PacketTest {

    private static byte[] id16() {
        byte[] id = new byte[16];
        for (int i = 0; i < id.length; i++) {
            // Distinct bytes 0x40 to 0x4F make any shift or reordering of the id inside the packet
            // visible.
            id[i] = (byte) (0x40 + i);
        }
        return id;
    }

    @Test
    public void packetLayoutAndLength() throws Exception {
        byte[] id = id16();
        byte[] p = EncryptedPayload.buildPacket("ab", 0x0102L, new ClientType(3, 7, id), (short) 0x0A0B, null).data;
        // 24 fixed bytes plus the 16-byte id give 40.
        assertEquals(40, p.length);
        assertEquals(1, p[0]);
        assertEquals('a', p[1]);
        assertEquals('b', p[2]);
        // 0x0102 written low byte first gives 2, 1 and then six zero bytes.
        assertArrayEquals(new byte[]{2, 1, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(p, 3, 11));
        // p[11..12] is the random IV
        assertEquals(3, p[13]);
        assertEquals(7, p[14]);
        assertArrayEquals(id, Arrays.copyOfRange(p, 15, 31));
        // The short 0x0A0B is also written low byte first, at offsets 31 and 32.
        assertEquals(0x0B, p[31]);
        assertEquals(0x0A, p[32]);
        // p[33..34] random, p[35] the padding size, p[36..39] the random footer
        assertEquals(0, p[35]);
        // Changing the caller's array after the build leaves p[15] at 0x40, so the packet holds
        // its own copy of the id bytes.
        id[0] = 9;
        assertEquals(0x40, p[15]);
    }

    @Test
    public void missingDeviceIdBecomesSixteenRandomBytes() throws Exception {
        ClientType client = new ClientType(1, 2, null);
        assertEquals(40, EncryptedPayload.buildPacket("ab", 0L, client, (short) 0, null).data.length);
        // The null id is replaced on the ClientType itself with a 16-byte array, so the packet
        // still has 40 bytes.
        assertEquals(16, client.deviceId.length);
    }

    @Test
    public void rejectsShortPackageIdAndOversizedType() {
        // A one-character package id fails when the second character is read; a type value of 256
        // doesn't fit in a byte and is rejected.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> EncryptedPayload.buildPacket("a", 0L, new ClientType(1, 1, id16()), (short) 0, null));
        assertThrows(IllegalArgumentException.class,
                () -> EncryptedPayload.buildPacket("ab", 0L, new ClientType(256, 1, id16()), (short) 0, null));
    }

    @Test
    public void randomPartsDifferBetweenPackets() throws Exception {
        byte[] a = EncryptedPayload.buildPacket("ab", 5L, new ClientType(1, 1, id16()), (short) 0, null).data;
        byte[] b = EncryptedPayload.buildPacket("ab", 5L, new ClientType(1, 1, id16()), (short) 0, null).data;
        assertNotSame(a, b);
        // Only the four footer bytes are compared; two independent random footers match with a
        // chance of 1 in 2^32.
        assertFalse(Arrays.equals(Arrays.copyOfRange(a, 36, 40), Arrays.copyOfRange(b, 36, 40)));
    }
}
