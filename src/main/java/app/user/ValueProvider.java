/*
 * Returns fixed values: each method ignores its arguments and gives the same constant delay,
 * weight, alpha or true flag on every call.
 */
package app.user;

public final class ValueProvider {
    public static double calcDelay() {
        return 0.8413369559444878d;
    }

    public static float calcWeight(int requestCode, boolean hasResult, int resultCode, String action) {
        return 0.87832826f;
    }

    public static float calcAlpha(boolean visible) {
        return 0.50624704f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
