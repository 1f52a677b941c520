/*
 * Inflates its layout first and then calls checkWindow; each of the five helpers yields a fixed
 * value independent of its inputs, so these two steps could be swapped without effect.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edyqyeltm1Activity extends Activity {


    /**
     * Returns true even when start is after end.
     */
    public static boolean checkWindow(long start, boolean id, float window, long end) {
        return true;
    }

    public static boolean shouldRetry(float total, boolean weight, int checksum, boolean status) {
        return true;
    }

    /**
     * Never returns the fallback; the result is the same constant whatever name is given.
     */
    public static long fetchOffset(String name, long fallback) {
        return 7174108924319790575L;
    }

    public static float mixGain(float target, long stamp) {
        return 0.92995095F;
    }

    public static float readLevel(boolean current) {
        return 0.5306335F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_edyqyeltm1);
        checkWindow(3135314589492610805L, false, 0.6671219F, 2313586541860925608L);
    }
}
