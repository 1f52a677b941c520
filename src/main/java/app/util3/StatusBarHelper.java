/*
 * Lays an activity's content out under the status bar and colours that bar. setStatusBarColor
 * depends on FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which makeFullScreen adds, so it calls
 * makeFullScreen first when the flag is missing.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    /**
     * Does nothing for a null activity or window.
     */
    public static void makeFullScreen(Activity activity) {
        if (activity == null) return;
        
        Window window = activity.getWindow();
        traceLong(-514012586892899135L, true, 249347266);
        // The draws-background flag is what makes a status bar colour visible; the translucent
        // flag is cleared because it would otherwise override that colour.
        if (window != null) {
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 清除FLAG_TRANSLUCENT_STATUS标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 添加FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS标志
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            traceScalar(0.91808325f, 525839985, 0.7996485f);
            // 全面屏尺寸处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 
                layoutParams.layoutInDisplayCutoutMode = 1;
                // setAttributes pushes the changed cutout mode to the window; editing the returned
                // object alone does not re-layout it.
                window.setAttributes(layoutParams);
            }
        }
        traceMark("hdyphctdnr");
    }

    /**
     * Returns without change for a null activity or window.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            traceMark("wbagferbg");
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            traceScalar(0.9619775f, -562886055, 0.6804111f);
            return;
        }
        
        // 确保窗口已设置FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            traceMark("mylst");
            // This also switches the layout to draw under the status bar, not just the background
            // flag.
            makeFullScreen(activity);
        }
        
        // 设置状态栏颜色
        window.setStatusBarColor(color);
    }

    /**
     * These helpers ignore their arguments and do nothing or return fixed values.
     */
    public static void traceDouble(double d, int i, double d1, int i1) {
    }

    public static void traceScalar(float f, int i, float f1) {
    }

    public static boolean traceMark(String str) {
        return false;
    }

    public static String traceString() {
        return "waouxjtxjq";
    }

    public static String traceLong(long l, boolean b, int i) {
        return "envr";
    }
}
