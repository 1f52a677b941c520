package app.common;

import android.text.TextUtils;

/**
 * Checks a text handed over by an ad before it is parsed.
 */
public class TextChecker {

    /** True for blank text and for the placeholders "null" and "undefined". */
    public static boolean isInvalid(String text) {
        if (text == null) {
            return true;
        }
        // Trimmed first, so " NULL " and "Undefined" also count as invalid.
        String trimmed = text.trim();
        return TextUtils.isEmpty(trimmed) || "null".equalsIgnoreCase(trimmed) || "undefined".equalsIgnoreCase(trimmed);
    }
}
