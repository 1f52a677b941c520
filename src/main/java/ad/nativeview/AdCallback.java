/*
 * Callback with two notifications: onResponse, which carries a boolean show flag, and onAdShow.
 */
package ad.nativeview;

public interface AdCallback {
    void onResponse(boolean show);
    void onAdShow();
}
