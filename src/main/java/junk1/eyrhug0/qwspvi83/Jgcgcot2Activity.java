/*
 * Activity that only inflates its fixed layout. Its two static helpers return constants, and
 * onCreate calls neither of them.
 */
package junk1.eyrhug0.qwspvi83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgcgcot2Activity extends Activity {
    public static long resolveId(String s, String s2, String s3) {
        return 7202627991701726968l;
    }

    /**
     * Returns the same float for any inputs, so the result never depends on v, l or l2.
     */
    public static float scaleFactor(double v, long l, long l2) {
        return 0.14483666f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_eyrhug0_qwspvi83_activity_jgcgcot2);
    }
}
