package app.common;

import android.content.res.Resources;

/**
 * dp to pixels by the display density, for code that has no Context at hand.
 */
public class DimensionUtil {

    public static int dpToPx(float dp) {
        // Adds 0.5 to round: 10 dp at density 2.75 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
