/*
 * Reports status bar height and screen size in pixels and converts dp to px. The status bar height
 * comes from an externally set ActivityProbe when it reports the activity as immersive. Otherwise
 * it comes from the system dimension, which is cached in a static field for the life of the
 * process. A non-positive result falls back to 25 dp.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸相关
 *
 */

public class ScreenUtils {

    /**
     * Stays null until setProvider is called, and while null every activity is treated as
     * non-immersive.
     */
    private static ScreenSupport.ActivityProbe provider;

    public static void setProvider(ScreenSupport.ActivityProbe p) {
        provider = p;
    }

    public static int getActivityStatusBarHeight(Activity context) {
        int statusBarHeight;

        // 1. 尝试从 provider 获取状态栏高度（沉浸式页面）
        if (isProviderImmersive(context)) {
            statusBarHeight = getProviderBarHeight(context);
        } else {
            // 2. 原生状态栏高度获取
            statusBarHeight = getStatusBarHeight(context);
        }

        // 3. 兜底
        if (statusBarHeight <= 0) {
            // Example: at density 3.0, 25 * 3 + 0.5 = 75.5, which truncates to 75 px.
            statusBarHeight = dpToPx(context, 25);
        }

        return statusBarHeight;
    }

    /**
     * 判断 provider 是否处于沉浸式状态
     */
    public static boolean isProviderImmersive(Activity context) {
        if (provider == null) return false;
        return provider.isImmersive(context);
    }

    /**
     * 获取状态栏高度
     */
    public static int getProviderBarHeight(Activity context) {
        if (provider == null) return 0;
        return provider.getStatusBarHeight(context);
    }

    /**
     * -1 means the height has not been looked up yet. After the first getStatusBarHeight call it
     * is at least 0, so a cached 0 is returned as is and is then turned into 25 dp by
     * getActivityStatusBarHeight.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * dp转px
     *
     * @param context
     * @param dp      dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // The cached value is shared by every context and is never refreshed.
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (cachedStatusBarHeight < 0) {
            try {
                // The fallback reads the dimension id by reflection. Any failure caches 0, and the
                // finally block also clamps negatives to 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                int height = Integer.parseInt(c.getField("status_bar_height")
                        .get(o).toString());
                cachedStatusBarHeight = context.getResources()
                        .getDimensionPixelSize(height);
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } finally {
                if (cachedStatusBarHeight < 0) {
                    cachedStatusBarHeight = 0;
                }
            }
        }
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context returns 0. Any other context must supply WINDOW_SERVICE.
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


}
