/*
 * Activity that only sets its layout. Its helpers are not called here.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_qjesu1);
    }

    /**
     * The body is empty, so no input is read or stored.
     */
    public static void flushBuffer(double bias, float scale, long seed) {
    }

    public static float readPower(int offset, boolean mode) {
        return 7.35583e-1f;
    }

    /**
     * Returns the same double on each call.
     */
    public static double sampleRate() {
        return 5.755472586562289e-1d;
    }
}
