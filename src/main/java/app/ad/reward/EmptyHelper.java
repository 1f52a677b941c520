/*
 * Holds one static method that takes a float and does nothing with it.
 */
package app.ad.reward;

public final class EmptyHelper {
    public static void ignore(float bitrate) {}
}
