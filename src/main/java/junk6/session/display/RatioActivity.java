/*
 * The activity calls computeRatio with fixed arguments and drops the result before setting its
 * content view. computeRatio returns one float for any region, ratio, scale or seed, and
 * getCacheDuration returns a negative long constant.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("fpxtogi", 0.37902410527025887, 0.07164335F, 1816576193791721739L);
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_lnbqbhb5);
    }

    public static long getCacheDuration(boolean flag, double ratio) {
        return -384353592530603783L;
    }

    public static float computeRatio(String region, double ratio, float scale, long seed) {
        return 0.40103328F;
    }
}
