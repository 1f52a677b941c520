/*
 * Inflates a fixed layout, then calls an empty static method, so that call changes nothing shown;
 * the other helper returns true unconditionally.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvbbb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_pvbbb2);
        clearState();
    }

    public static void clearState() {
    }

    public static boolean isReady() {
        return true;
    }
}
