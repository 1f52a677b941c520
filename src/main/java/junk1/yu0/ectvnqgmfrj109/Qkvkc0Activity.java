/*
 * Shows one screen: onCreate reads the constant from getCount, then inflates its layout.
 */
package junk1.yu0.ectvnqgmfrj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkvkc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long _result = getCount();

        setContentView(R.layout.junk1_yu0_ectvnqgmfrj109_activity_qkvkc0);
    }

    /**
     * Takes no input and returns the same long on every call.
     */
    public static long getCount() {
        return 5717828136516919550L;
    }
}
