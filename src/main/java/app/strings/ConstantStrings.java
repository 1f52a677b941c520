/*
 * Holds string constants produced once, at class initialisation, by two decoders. One
 * Base64-decodes its argument and xors the bytes against a repeating key. The other parses
 * lowercase hex and undoes a chained xor driven by a per-call key number. Both return null instead
 * of throwing when decoding fails. The constants are initialised in declaration order, which
 * stringConst25 relies on.
 */
package app.strings;

import android.util.Base64;

public class ConstantStrings {

    public static final String stringConst01 = decodeBase64Xor("");
    public static final String stringConst02 = decodeHexXor("", 12);
    public static final String stringConst03 = decodeBase64Xor("");
    public static final String stringConst04 = decodeBase64Xor("");
    public static final String stringConst05 = decodeBase64Xor("");
    public static final String stringConst06 = decodeBase64Xor("");
    public static final String stringConst07 = decodeBase64Xor("");
    public static final String stringConst08 = decodeHexXor("", 46);
    public static final String stringConst09 = decodeHexXor("", 108);
    public static final String stringConst10 = decodeBase64Xor("");
    public static final String stringConst11 = decodeBase64Xor("");
    public static final String stringConst12 = decodeBase64Xor("");
    public static final String stringConst13 = decodeBase64Xor("");
    public static final String stringConst14 = decodeHexXor("", 22);
    public static final String stringConst15 = decodeHexXor("", 95);
    public static final String stringConst16 = decodeBase64Xor("");
    public static final String stringConst17 = decodeHexXor("", 78);
    public static final String stringConst18 = decodeBase64Xor("");
    public static final String stringConst19 = decodeHexXor("", 57);
    public static final String stringConst20 = decodeBase64Xor("");
    public static final String stringConst21 = decodeBase64Xor("");
    public static final String stringConst22 = decodeHexXor("", 58);
    public static final String stringConst23 = decodeBase64Xor("");
    /**
     * Declared before stringConst25 because static fields initialise top to bottom; declared after
     * it, the suffix would still be null during the concatenation and would add the text null.
     */
    private static final String stringSuffix = decodeHexXor("", 51);
    public static final String stringConst25 = decodeHexXor("", 119)+stringSuffix;
    public static final String stringConst26 = decodeHexXor("", 30);
    public static final String stringConst27 = decodeBase64Xor("");
    public static final String stringConst28 = decodeBase64Xor("");


    /**
     * Decodes with Base64.DEFAULT flags and xors byte i with key byte i modulo the key length,
     * then reads the result as UTF-8. Any exception yields null without printing.
     */
    private static String decodeBase64Xor(String str){
        try {
            byte[] strB = Base64.decode(str, Base64.DEFAULT);
            byte[] keyB = "".getBytes();
            for (int i = 0; i < strB.length; i++) {
                strB[i] = (byte) (strB[i] ^ keyB[i % keyB.length]);
            }
            return new String(strB, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static String decodeHexXor(String hex, int key){
        try {
            String src = "";
            byte[] relByteTwo = new byte[hex.length() / 2];
            int start = 0x41;
            // key only enters through v = 0x41 ^ key; for key 12 that is 0x41 ^ 0x0C = 0x4D.
            int v = start ^ key;
            char[] cs = hex.toCharArray();
            for (int i = 0; i < relByteTwo.length; ++i) {
                int index = i * 2;
                // Only lowercase hex digits are recognised. Each pair of characters makes one
                // byte, high nibble first.
                int highBit = "0123456789abcdef".indexOf(cs[index]) << 4;
                int lowBit = "0123456789abcdef".indexOf(cs[index + 1]);
                relByteTwo[i] = (byte) (highBit | lowBit);
            }
            int v2 = 0x24;
            // The first byte has no predecessor, so it is restored with the fixed mask 0x24 alone.
            relByteTwo[0] = (byte) (v2 ^ relByteTwo[0]);
            // each byte is xored with the previous encoded byte
            byte prev = relByteTwo[0];
            for(int i = 1; i < relByteTwo.length; i++){
                byte cur = relByteTwo[i];
                relByteTwo[i] = (byte) (prev ^ cur ^ v);
                // prev is set from cur, not from relByteTwo[i], which now holds the decoded value,
                // so the chain stays on raw bytes. The extra v ties every byte after the first to
                // key.
                prev = cur;
            }
            src = new String(relByteTwo, "utf-8");
            return src;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
