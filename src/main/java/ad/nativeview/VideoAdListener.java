/*
 * Extends VideoCallback with one extra notification, onVideoShow.
 */
package ad.nativeview;

public interface VideoAdListener extends VideoCallback {
    void onVideoShow();
}
