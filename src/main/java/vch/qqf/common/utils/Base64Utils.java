package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Plain Base64 (RFC 4648, no line breaks) of the library.
 */
public class Base64Utils {

    /**
     * Malformed text gives an empty array; null gives an empty array.
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            // Bad padding or characters end up here. An empty array can't tell empty input from
            // bad input.
            return new byte[0];
        }
    }

    public static String encode(byte[] data) {
        if (data == null) {
            // Null and empty input both give "".
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
