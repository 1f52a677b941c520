// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package cutout):
// the default helper (below API 26, or no device check matched). It does the plain work of barcore.ResourceUtil.
package cutout;

import barcore.ResourceUtil;

public class AdError2 extends ResourceUtil {
}
