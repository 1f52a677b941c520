/*
 * Converts density-independent sizes to pixels and reads the screen width, both taken from the
 * context's display metrics.
 */
package ads.gdt;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        DisplayUtils.getConstantTag();
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive sizes: 10dp at
        // density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getConstantTag() {
        return "mhfcb";
    }
}
