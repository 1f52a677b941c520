/*
 * formatCode returns the same fixed string for any input, and noOp does nothing.
 */
package ads.sdk2;

public final class CodeFormat {

    public static String formatCode(String e) {
        return "adkue";
    }

    public static void noOp() {
    }
}
