/*
 * Single callback that reports a new ratio as an int.
 */
package app.ratio;

public interface RatioCallback {
    void onRatioChanged(int ratio);
}
