/*
 * Displays one screen from a fixed layout after calling a priority lookup whose result is dropped;
 * the three helpers each return a literal instead of computing from their inputs.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijayr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(true, "srfldh");
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_ijayr4);
    }

    /**
     * Reports true for any value, scale and limit, so no range is tested.
     */
    public static boolean isInRange(double value, float scale, double limit) {
        return true;
    }

    public static int getPriority(boolean flag, String name) {
        return -249564135;
    }

    public static String describe(double first, double second, String name, int count) {
        return "rto";
    }
}
