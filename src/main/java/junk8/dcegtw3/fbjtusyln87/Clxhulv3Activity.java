/*
 * Shows one fixed layout when the activity is created, and its two static helpers return constant
 * values whatever arguments they receive.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clxhulv3Activity extends Activity {

    /**
     * Returns the same float for both true and false.
     */
    public static float getScale(boolean b) {
        return 0.47383392f;
    }

    public static long getOffset(float f) {
        return -2208750368394232087L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(false);
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_clxhulv3);
    }
}
