package util;

/**
 * Text checks of the request layer (app.sdk.core.http.ApiRequest).
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null, "" and text of whitespace only.
     */
    public static boolean isBlank(String text) {
        // trim removes only chars up to U+0020, so text of non-breaking spaces is not blank.
        return text == null || text.trim().isEmpty();
    }
}
