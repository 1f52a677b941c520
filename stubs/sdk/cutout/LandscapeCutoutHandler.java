// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package cutout):
// the helper for API 28+ windows when the device check says no cutout support. It does the plain work of barcore.ResourceUtil.
package cutout;

import barcore.ResourceUtil;

public class LandscapeCutoutHandler extends ResourceUtil {
}
