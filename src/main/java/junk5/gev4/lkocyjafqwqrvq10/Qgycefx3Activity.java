/*
 * Screen that calls toRatio in onCreate before inflating its layout.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgycefx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(135835574);
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_qgycefx3);
    }


    /**
     * limit is not read; the ratio is a constant for every input, including zero or negative
     * limits.
     */
    public static double toRatio(int limit) {
        return 0.12416617004681141;
    }

}
