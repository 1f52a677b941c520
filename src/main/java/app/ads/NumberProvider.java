/*
 * count, ratio and getSeed each return a fixed value, and the seed and n arguments are ignored.
 */
package app.ads;

public final class NumberProvider {

    public static int count(int seed) {
        return 797826358;
    }

    public static double ratio(int n) {
        return 0.5243324017733698;
    }

    public static long getSeed() {
        return 1953757536071820521L;
    }
}
