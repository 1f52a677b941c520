/*
 * Extends VideoCallback with a show event that carries the ad code.
 */
package ad.nativeview;

public interface VideoShowCallback extends VideoCallback {
    void onVideoShow(String adCode);
}
