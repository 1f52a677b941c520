package app.util;

import android.app.Activity;

/**
 * Holder of the page probe ScreenUtils asks about immersive pages.
 */
public final class ScreenSupport {

    /**
     * No instances; the class only holds the ActivityProbe interface.
     */
    private ScreenSupport() {
    }

    /**
     * Tells ScreenUtils whether a page draws under the status bar, and the bar height to use then.
     */
    public interface ActivityProbe {
        boolean isImmersive(Activity activity);

        int getStatusBarHeight(Activity activity);
    }
}
