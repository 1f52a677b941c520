/*
 * run has an empty body, so calling it has no effect.
 */
package ads.sdk2;

public final class NoOpHelper {

    public static void run() {
    }
}
