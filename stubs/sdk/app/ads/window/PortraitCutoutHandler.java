// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package app.ads.window):
// the helper for API 28+ windows, where the platform reports the cutout. It does the plain work of barcore.ResourceUtil.
package app.ads.window;

import barcore.ResourceUtil;

public class PortraitCutoutHandler extends ResourceUtil {
}
