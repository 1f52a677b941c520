/*
 * Displays one screen from a fixed layout; onCreate first calls a check that accepts any code, and
 * the other helper returns a fixed number.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouqhuhtkn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(740754079);
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_ouqhuhtkn4);
    }

    /**
     * Returns true for every int, including zero and negatives.
     */
    public static boolean isValid(int code) {
        return true;
    }

    public static int getVersion() {
        return 1027761301;
    }
}
