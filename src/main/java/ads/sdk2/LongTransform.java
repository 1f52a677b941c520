/*
 * transformLong returns the same constant for every input, whatever value d holds.
 */
package ads.sdk2;

public final class LongTransform {

    public static long transformLong(long d) {
        return -1194229759791066168L;
    }
}
