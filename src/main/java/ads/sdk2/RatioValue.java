/*
 * defaultRatio returns a single fixed float constant without any computation.
 */
package ads.sdk2;

public final class RatioValue {

    public static float defaultRatio() {
        return 0.11749232f;
    }
}
