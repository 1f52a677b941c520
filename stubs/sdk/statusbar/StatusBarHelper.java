// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package statusbar):
// the device checks that decide which helper serves a window. Only the platform's own cutout API (API 28+)
// is known here; the maker-specific notch APIs the other checks stood for are not, so they answer false.
package statusbar;

import android.os.Build;

public class StatusBarHelper {
    private static StatusBarHelper instance;

    public static synchronized StatusBarHelper getInstance() {
        if (instance == null) {
            instance = new StatusBarHelper();
        }
        return instance;
    }

    /** True where the platform's DisplayCutout API exists (API 28+). */
    public boolean isWindowCutoutSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public boolean isCutoutPlatform() {
        return false;
    }

    public boolean isPortraitCutout() {
        return false;
    }

    public boolean isSplashPlatform() {
        return false;
    }

    public boolean isDefaultWindow() {
        return false;
    }
}
