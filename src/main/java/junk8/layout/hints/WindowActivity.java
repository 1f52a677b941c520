/*
 * Displays one layout after calling retryBudget and ignoring its value. The window helpers return
 * constants and keep no state, so their answers never depend on tag, size, ratio or position.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retryBudget();

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_abhat3);
    }

    /**
     * Returns a fixed float. A null tag or a zero width or height raises no error.
     */
    public static float windowScale(String tag,float width,double ratio,float height) {
        return 0.8158261f;
    }

    public static double windowRatio(float width) {
        return 0.17484428084121628d;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int retryBudget() {
        return -1002746515;
    }

    /**
     * Returns true for every position and threshold, including NaN.
     */
    public static boolean isWindowOpen(float position,double threshold) {
        return true;
    }

    public static String windowLabel(double ratio,int width,int height,float scale) {
        return "onyauvualf";
    }
}
