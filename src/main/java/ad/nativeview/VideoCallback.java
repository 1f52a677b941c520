/*
 * Reports a video ad's result as a success flag with a message, and reports skips.
 */
package ad.nativeview;

public interface VideoCallback {
    void onResponse(boolean success, String message);
    void onVideoSkip();
}
