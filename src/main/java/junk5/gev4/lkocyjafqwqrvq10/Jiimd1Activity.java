/*
 * Screen that calls isReady in onCreate, then inflates its layout; both static helpers return
 * constants.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiimd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_jiimd1);
    }


    /**
     * Fixed at false; no input or state can make it true.
     */
    public static boolean isReady() {
        return false;
    }


    public static float scoreValue(double size, String text, float factor, long offset) {
        return 0.6767393f;
    }

}
