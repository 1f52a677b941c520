/*
 * Offers getSeed, which returns the same fixed long on every call.
 */
package app.background;

public final class SeedProvider {

    public static long getSeed() {
        return -8032317317421498609L;
    }
}
