// Stand-in for the notch/status-bar library the app bundled (a NotchTools-like library, package barcore):
// the base of the per-device helpers that app.immersive.ImmersiveHelper picks from. Plain Android work only:
// status bar visibility and colour through window flags, status bar height from the window insets (else the
// framework dimen), cutout size through WindowInsets/DisplayCutout on API 28+, else 0.
package barcore;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import statusbar.StatusBarUtil;

public abstract class ResourceUtil {
    private static final String TAG = "ResourceUtil";

    public int getStatusBarHeight(Window window) {
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null) {
                int top = insets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars()).top;
                if (top > 0) {
                    return top;
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null && insets.getStableInsetTop() > 0) {
                return insets.getStableInsetTop();
            }
        }
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public boolean hasNotchWindow(Window window) {
        return getNotchHeight(window) > 0;
    }

    /**
     * Status bar shown, transparent, with the content drawn under it and into the cutout area.
     */
    public void applyCallback(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setCutoutMode(window, true);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        report(window, callback, "applyCallback");
    }

    /**
     * Status bar hidden, the content kept out of the cutout area.
     */
    public void dismissCallback(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCutoutMode(window, false);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        report(window, callback, "dismissCallback");
    }

    /**
     * Portrait: status bar hidden, the content drawn into the cutout area.
     */
    public void applyPortrait(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCutoutMode(window, true);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        report(window, callback, "applyPortrait");
    }

    /**
     * Landscape: status and navigation bars hidden (they come back for a while on a swipe), the
     * content drawn into the cutout area.
     */
    public void applyLandscape(Activity activity, ActivityCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCutoutMode(window, true);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        report(window, callback, "applyLandscape");
    }

    /**
     * Back to the plain window: status bar shown, content below it, default cutout handling.
     */
    public void restoreBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            window.setAttributes(lp);
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (StatusBarUtil.debug) {
            Log.d(TAG, "restoreBar");
        }
    }

    /**
     * Largest safe inset of the display cutout, 0 before API 28, before the window is attached or
     * without a cutout.
     */
    protected int getNotchHeight(Window window) {
        if (Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects().isEmpty()) {
            return 0;
        }
        return Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    private void setCutoutMode(Window window, boolean intoCutout) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = intoCutout
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            window.setAttributes(lp);
        }
    }

    /**
     * Tells the callback the cutout size once the decor view has been laid out (insets are known
     * only then).
     */
    private void report(final Window window, final ActivityCallback callback, String mode) {
        if (StatusBarUtil.debug) {
            Log.d(TAG, mode + " on " + getClass().getSimpleName());
        }
        if (callback == null) {
            return;
        }
        window.getDecorView().post(new Runnable() {
            @Override
            public void run() {
                callback.onApplied(getNotchHeight(window));
            }
        });
    }
}
