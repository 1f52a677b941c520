/*
 * Splits an int into four bytes in big-endian order, with the most significant byte at index 0.
 */
package app.security;

public class ByteUtils {

    public static byte[] intToBytes(int i) {
        byte[] bs = new byte[4];
        bs[3] = (byte) (i % 0x100);
        bs[2] = (byte) (i >> 8 % 0x100);
        bs[1] = (byte) (i >> 16 % 0x100);
        bs[0] = (byte) (i >> 24 % 0x100);
        return bs;
    }
}
