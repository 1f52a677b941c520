/*
 * Calls isEnabledFor before setting its layout; all four static helpers return constants, so the
 * count, limit and index are the same for any arguments.
 */
package junk8.fsnow2.dibkkgdhdxeudv89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aowklx4Activity extends Activity {

    public static long getCount(long value, int i, boolean flag) {
        return 2032856163825859788L;
    }

    public static long getLimit(float f, boolean flag, double d) {
        return 4314587114854602306L;
    }

    /**
     * Returns true for any flag, float or int, so the call in onCreate cannot change what happens
     * next.
     */
    public static boolean isEnabledFor(boolean flag, float f, int i) {
        return true;
    }

    public static int getIndex(int i, String str, boolean flag) {
        return -680428883;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(true, 0.99888885f, 334148753);
        setContentView(R.layout.junk8_fsnow2_dibkkgdhdxeudv89_activity_aowklx4);
    }
}
