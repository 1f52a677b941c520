/*
 * Inflates one layout when the screen is created; the two static helpers ignore their arguments
 * and return fixed constants, so they share no state.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgkrwnhve1Activity extends Activity {


    public static long deriveSeed(double offset, String label, float scale) {
        return -7962896442491156359L;
    }

    public static double computeRatio(boolean enabled, float margin, long timestamp, float padding) {
        return 0.4181221316580169;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_dgkrwnhve1);
        // Runs after the layout is set, but the call has no side effects, so moving it before
        // setContentView would change nothing on screen.
        computeRatio(true, 0.5119097F, 7832841176447468142L, 0.84668696F);
    }
}
