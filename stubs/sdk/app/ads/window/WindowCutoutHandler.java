// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package app.ads.window):
// one of the per-device helpers for API 26-27 (chosen by StatusBarHelper.isWindowCutoutSupported). It does the plain work of barcore.ResourceUtil.
package app.ads.window;

import barcore.ResourceUtil;

public class WindowCutoutHandler extends ResourceUtil {
}
