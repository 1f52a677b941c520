package codec;

/**
 * The one helper behind the app's hidden strings (its callers pass the hidden bytes and a key).
 * It decodes nothing: it gives an opaque text made from the bytes, the same bytes always giving the
 * same text, and "" for empty data.
 */
public final class StringDecoder {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        // Exact capacity: two characters per byte.
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Two lowercase hex digits per byte, high nibble first; the 0xF masks undo sign
            // extension: byte -1 gives "ff", 10 gives "0a".
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }
}
