/*
 * Encrypts with AES in CBC mode and PKCS5 padding, and converts to and from hex. encryptToHex
 * encrypts a string and writes the ciphertext as uppercase hex, and decryptFromHex reverses it.
 * Both key and IV come from ResourceUtil.rc4Default, and failures become null rather than
 * exceptions.
 */
package app.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Writes the high nibble, then the low nibble, in uppercase. For byte -1, (-1>>4)&15 = 15 and
     * -1&15 = 15, giving "FF".
     */
    public static void appendHexByte(StringBuffer buffer, byte b) {
        char[] sChars = "0123456789ABCDEF".toCharArray();
        buffer.append(sChars[(b >> 4) & 15]);
        buffer.append(sChars[b & 15]);
    }

    public static byte[] decrypt(byte[] rawKey, byte[] encrypted) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,new IvParameterSpec(getIv()));
        return cipher.doFinal(encrypted);
    }

    public static byte[] encrypt(byte[] rawKey, byte[] bArr) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(bArr);
    }

    /**
     * A decode or cipher failure, or a null result, falls through to the fallback below.
     */
    public static byte[] getIv() {
        try {
            byte[] iv=Base64.decode("".getBytes("UTF-8"),2);
            if (iv != null) {
                return ResourceUtil.rc4Default(iv);
            }
        }catch (Exception e){

        }
        // 取不到时使用全零 IV
        byte[] iv = new byte[16];
        return iv;

    }
    public static byte[] hexToBytes(String hex) {
        // Reads two characters per byte, so an odd trailing character is dropped. "FF" parses to
        // 255, which byteValue turns into -1. A non-hex pair throws NumberFormatException.
        byte[] bs = new byte[(hex.length() / 2)];
        for (int i = 0; i < bs.length; i++) {
            bs[i] = Integer.valueOf(hex.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return bs;
    }
    public static byte[] getKey() throws Exception {
        return ResourceUtil.rc4Default(new byte[0]);
    }
    public static String encryptToHex(String content) {
        byte[] aes = null;
        try {
            // Uses the platform default charset. Any failure leaves aes null, so the method
            // returns null.
            aes = encrypt(getKey(), content.getBytes());
        } catch (Exception e) {
        }
        if (aes != null) {
            return bytesToHex(aes);
        }
        return null;
    }
    public static String bytesToHex(byte[] bArr) {
        // A null array gives an empty string instead of throwing.
        if (bArr == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer(bArr.length * 2);
        for (byte appendHexByte : bArr) {
            appendHexByte(buffer, appendHexByte);
        }
        return buffer.toString();
    }

    public static String decryptFromHex(String hex) {
        try {
            // Bad hex, a wrong key or bad padding all land in the catch and return null.
            byte[] dedata = decrypt(getKey(), hexToBytes(hex));
            return new String(dedata);
        } catch (Exception e) {
            return null;
        }

    }
}
