/*
 * Process-wide singleton that answers whether the screen has a notch and what its height is in
 * pixels. The constructor picks at most one provider from the device manufacturer. hasNotch asks
 * the provider first and then the window's display cutout. getNotchHeight calls hasNotch before
 * taking the provider's height or the cutout's top safe inset. Both answers are cached in int
 * fields where -1 means unknown, so each is computed once, except while the activity's window has
 * no root insets yet.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

@Deprecated
public class NotchHelper {

    private final static String TAG = "ძ";
    /**
     * -1 means not computed; any other value is the cached height in px, possibly 0.
     */
    private int cachedHeight = -1;
    /**
     * Tri-state cache: -1 unknown, 0 no notch, 1 notch.
     */
    private int cachedHasNotch = -1;
    private NotchProvider provider;

    private static NotchHelper instance;

    /**
     * Lazily creates the single instance on the first call, under the class lock.
     */
    public static NotchHelper getInstance() {
        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The manufacturer is trimmed and upper-cased before substring matching. An unmatched maker
     * leaves provider null, and both lookups then rely only on the display cutout.
     */
    private NotchHelper() {
        String manufacturer = Build.MANUFACTURER;
        String name = manufacturer.trim().toUpperCase();

        if (name.contains("HUAWEI")) {
            provider = new HuaweiNotch();
        } else if (name.contains("OPPO") || name.contains("REALME")) {
            provider = new OppoNotch();
        } else if (name.contains("VIVO")) {
            provider = new VivoNotch();
        } else if (name.contains("XIAOMI")) {
            provider = new MiuiNotch();
        } else if (name.contains("MEIZU")) {
            provider = new MeizuNotch();
        }

        String deviceInfo = "brand:" + name + " device:" + manufacturer;
    }

    /**
     * 获取刘海的高度
     */
    public int getNotchHeight(Context context) {
        // A cached 0 is returned too. A lookup made before the window has insets is not kept.
        if (cachedHeight > -1) {
            return cachedHeight;
        }

        // Starting at 0 means a device without a notch caches a height of 0.
        cachedHeight = 0;
        if (hasNotch(context)) {
            if (provider != null) {
                cachedHeight = provider.getNotchHeight(context);
            }

            // When there is no provider, or it returns 0 or less, the cutout's top safe inset is
            // used instead.
            if (cachedHeight <= 0) {
                cachedHeight = getDisplayCutoutHeight(context);
            }
        } else if (cachedHasNotch == -1) {
            cachedHeight = -1;
            return 0;
        }

        return cachedHeight;
    }

    private int getDisplayCutoutHeight(Context context) {
        // Cutout data needs API level P or higher and an Activity's window; otherwise the result
        // is 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return 0;
        }

        View decorView = ((Activity) context).getWindow().getDecorView();
        if (decorView == null || decorView.getRootWindowInsets() == null) {
            return 0;
        }

        DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
        if (displayCutout != null) {
            return displayCutout.getSafeInsetTop();
        }

        return 0;
    }

    /**
     * 判断是否有刘海屏
     */
    public boolean hasNotch(Context context) {
        if (cachedHasNotch != -1) {
            return cachedHasNotch == 1;
        }
        // Assumed to be no notch until the provider or the cutout says otherwise.
        cachedHasNotch = 0;

        if (provider != null && provider.hasNotch(context)) {
            cachedHasNotch = 1;
        }

        // Example: with no provider, or a provider that answers false, the cutout is checked. With
        // insets present and a cutout found, the cache becomes 1.
        if (cachedHasNotch <= 0) {
            boolean hasCutout = hasCutoutOnActivity(context);
            cachedHasNotch = hasCutout ? 1 : 0;
            // Without root insets the window is not attached yet, so a negative answer is not kept.
            if (!hasCutout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity
                    && ((Activity) context).getWindow().getDecorView().getRootWindowInsets() == null) {
                cachedHasNotch = -1;
                return false;
            }
        }

        return cachedHasNotch == 1;
    }

    /**
     * True when the attached window reports any display cutout at all, whatever its size.
     */
    private boolean hasCutoutOnActivity(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }

        Window window = ((Activity) context).getWindow();
        View decorView = window.getDecorView();
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        if (rootWindowInsets != null) {
            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
            return displayCutout != null;
        }

        return false;
    }
}
