/*
 * noop takes a score, a rank and a threshold and does nothing with them.
 */
package app.ads;

public final class NoopUtil {

    public static void noop(double score, int rank, float threshold) {
    }
}
