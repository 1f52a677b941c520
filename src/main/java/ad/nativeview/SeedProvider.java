/*
 * Static helper whose computeSeed returns one fixed int for any input.
 */
package ad.nativeview;

public final class SeedProvider {
    public static int computeSeed(float value) {
        return 1491105924;
    }
}
