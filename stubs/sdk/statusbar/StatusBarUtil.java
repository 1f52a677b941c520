// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package statusbar):
// its debug switch (turns on the helpers' logging) and the navigation bar height from the framework dimen.
package statusbar;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {
    public static boolean debug;

    /**
     * Height of the navigation bar from the framework dimen, 0 when the platform has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
