package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in dp for the ad views.
 */
public class ScreenUtil {

    /**
     * The widest an ad can be, in dp: the short side of the screen in portrait, the long side in
     * landscape (ContextUtil.getScreenType); 0 without a context.
     */
    public static int getMaxWidth(Context context, int screenType) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        // Short and long sides come from the metrics, so the result does not depend on the current
        // rotation.
        int px = screenType == ContextUtil.SCREEN_LANDSCAPE ? longSide : shortSide;
        // Pixels to dp, rounded half up; e.g. 1080 px at density 2.75 is 392.7, giving 393.
        return (int) (px / metrics.density + 0.5f);
    }
}
