// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package barcore):
// the callback handed to a mode change. It is told the cutout size once the window has been laid out.
package barcore;

public interface ActivityCallback {
    /**
     * Called after a mode was applied, with the cutout size in pixels (0 without a cutout or when
     * the platform reports none).
     */
    void onApplied(int notchHeight);
}
