package ads.sdk2;

/**
 * checkValue always returns true and compareFlags always returns false, whatever the arguments.
 */
public final class FlagCompare {

    public static boolean checkValue(double n) {
        return true;
    }

    public static boolean compareFlags(boolean x, float v, float a, boolean q) {
        return false;
    }
}
