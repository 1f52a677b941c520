/*
 * scale ignores its input and returns the same fixed float on each call.
 */
package app.ads;

public final class FloatProvider {

    public static float scale(float input) {
        return 0.31262398F;
    }
}
