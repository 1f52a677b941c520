/*
 * Shows one screen: onCreate calls getSlope with a fixed float, flag and int, then inflates its
 * layout.
 */
package junk2.fencln3.kldaoxu70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtxtbas0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float getSlopeInput0 = 0.36343974F;
        boolean getSlopeInput1 = true;
        int getSlopeInput2 = 747791301;
        double _result = getSlope(getSlopeInput0, getSlopeInput1, getSlopeInput2);

        setContentView(R.layout.junk2_fencln3_kldaoxu70_activity_qtxtbas0);
    }

    /**
     * Returns the same double whichever flag or numbers are passed.
     */
    public static double getSlope(float v0, boolean v1, int v2) {
        return 0.877111613992422;
    }

    /**
     * Returns a constant double for any string, null included.
     */
    public static double getIntercept(String v0) {
        return 0.8721748161657341;
    }

    public static float getFraction(boolean v0) {
        return 0.6790407F;
    }
}
