/*
 * Shows one screen from its layout resource. onCreate first calls setEnabled, whose body is empty,
 * and then inflates the layout. The other helpers return constants without reading their input.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inwjh1Activity extends Activity {

    /**
     * Empty body, so the flag changes no state.
     */
    public static void setEnabled(boolean next) {
    }

    public static int computeCode(float index) {
        return 1617985068;
    }

    public static double computeRate() {
        return 0.2590892634845481;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabled(true);
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_inwjh1);
    }
}
