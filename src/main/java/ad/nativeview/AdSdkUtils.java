/*
 * adCode returns a fixed constant whatever its seed, and consumeAd does nothing with its callback.
 */
package ad.nativeview;

public final class AdSdkUtils {

    public static int adCode(float seed) {
        return -1227904055;
    }

    public static void consumeAd(VideoCallback callback) {
    }
}
