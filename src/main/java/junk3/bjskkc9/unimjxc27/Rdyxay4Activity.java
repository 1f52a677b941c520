/*
 * Presents one layout after calling getDefaultWeight and discarding its value. The weight,
 * bit-mixing and ratio helpers each return a fixed value regardless of arguments, so calls with
 * different inputs give equal results.
 */
package junk3.bjskkc9.unimjxc27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdyxay4Activity extends Activity {
    public static float computeWeight(int count, double value, float factor, boolean enabled) {
        return 0.5129396f;
    }

    public static int mixBits(long first, boolean flag, long second) {
        return -1756007863;
    }

    public static double scaleRatio(float ratio) {
        return 0.23435520424202372;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultWeight();
        setContentView(R.layout.junk3_bjskkc9_unimjxc27_activity_rdyxay4);
    }

    public static float getDefaultWeight() {
        return 0.13921231f;
    }
}
