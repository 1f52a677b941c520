/*
 * Activity that calls isSupported with literal arguments and then inflates its single layout.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suhxnc3Activity extends Activity {
    /**
     * Always returns false, whatever v, i and l are.
     */
    public static boolean isSupported(double v, int i, long l) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.5795186740385149, 1158437142, 5275918539314636316l);
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_suhxnc3);
    }
}
