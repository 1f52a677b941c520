/*
 * Static methods that each return a fixed constant, whatever their arguments; isSupported always
 * returns true.
 */
package ui;

public final class ValueHelper {

    public static double scaleFactor(double ctaValue, double ctaIndex, float ctaAction, long ctaTrigger) {
        return 0.6118222461540461;
    }

    public static long seedValue(int ctaContentType, float ctaDestination) {
        return -4795345534763639994L;
    }

    public static long bufferCapacity() {
        return -5513770193003941586L;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns the same int for any value and destination, null included.
     */
    public static int codeFor(double ctaValue, String ctaDestination) {
        return 344546667;
    }
}
