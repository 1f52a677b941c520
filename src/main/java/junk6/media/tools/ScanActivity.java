/*
 * The activity calls getScanCount once on creation, ignores its result and then inflates the
 * layout. getScanCount returns the same int for every strength.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScanCount(0.9798613720220395);
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_dxhok0);
    }

    public static int getScanCount(double strength) {
        return 1657980756;
    }
}
