/*
 * An activity that calls logEvent, which has an empty body and records nothing, then inflates its
 * layout.
 */
package junk2.sh8.qwsqebjwhtjm54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utbwhmpgj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.5639494F, "wdm", true);
        setContentView(R.layout.junk2_sh8_qwsqebjwhtjm54_activity_utbwhmpgj2);
    }

    public static void logEvent(float factor, String text, boolean flag) {
    }
}
