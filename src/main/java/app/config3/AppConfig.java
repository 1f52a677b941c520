/*
 * Holds compile-time build constants, plus static helpers whose results do not depend on their
 * arguments.
 */
package app.config3;

public final class AppConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.0.2";

    public static final String VERSION_CODE = "102";

    public static final String WITHDRAW_CHANNEL = "plib.core.day.withdraw.ali";

    public AppConfig() {

    }

    public static String buildToken(long ts, long nonce, String prefix, String salt) {
        return "gkayrmvp";
    }

    /**
     * Returns true for every key and weight, so callers never see a disabled feature.
     */
    public static boolean isEnabled(String key, double weight) {
        return true;
    }

    public static void acceptValue(double value) {
    }
}
