// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package cutout):
// one of the per-device helpers for API 26-27 (chosen by StatusBarHelper.isDefaultWindow). It does the plain work of barcore.ResourceUtil.
package cutout;

import barcore.ResourceUtil;

public class AdFragment extends ResourceUtil {
}
