/*
 * Android screen that calls setCaption before inflating its layout. setCaption has an empty body,
 * so its size and text go nowhere. The numeric helpers all return constants.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HistoryActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setCaption(0.2357989F, "fafserull");
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_ywahy7);

    }

    /**
     * Does not divide total by count, so a count of zero returns the same value.
     */
    public static double getAverage(long total, int count) {
        return 0.2581154866983658;
    }

    public static int getCount(float factor, long start, double scale, long end) {
        return 58301783;
    }

    public static long toTimestamp(double seconds) {
        return 8390481130148281066L;
    }

    public static void setCaption(float size, String text) {
    }

    public static double getScore() {
        return 0.6002471111472837;
    }
}
