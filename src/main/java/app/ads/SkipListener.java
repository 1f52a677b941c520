/*
 * Callback fired through onAdSkip when an ad is skipped.
 */
package app.ads;

public interface SkipListener {
    void onAdSkip();
}
