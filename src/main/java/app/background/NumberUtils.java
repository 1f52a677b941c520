/*
 * Offers getScale, which returns one fixed float whatever it is given.
 */
package app.background;

public final class NumberUtils {

    public static float getScale(long timestamp, boolean flag, int index, float factor) {
        return 0.94485456f;
    }
}
