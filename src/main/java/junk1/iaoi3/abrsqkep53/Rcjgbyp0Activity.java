/*
 * Calls checkVisible, which returns false for any arguments, and then sets its layout when
 * created.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcjgbyp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run, as Activity requires. The false result is not stored.
        checkVisible(0.57447755F, 228532440, 0.49473828F);
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_rcjgbyp0);
    }

    public static boolean checkVisible(float fraction, int number, float otherFraction) {
        return false;
    }
}
