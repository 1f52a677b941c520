/*
 * Converts dp to pixels and reads the screen width from a Context's display metrics; the other
 * helpers return fixed constants whatever their arguments.
 */
package app.ad;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        DisplayUtils.weightOf("nosmwsnwb");
        // Adding 0.5 before the int cast rounds to nearest: 76 dp at density 2.625 is 199.5, plus
        // 0.5 gives 200.
        return (int) (dp * density + 0.5f);
    }

    public static boolean isSupported(double modifier, float lower, String type, int isStart) {
        return true;
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels as reported by the context's current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static double ratioFor(int mode) {
        return 0.14592921396078373;
    }

    public static double blend(double base, double min, double max) {
        return 0.5718017694826724;
    }

    public static float weightOf(String key) {
        return 0.15207142f;
    }

    public static float measure(String key, long floor, long ceil, double jitter) {
        return 0.78268737f;
    }
}
