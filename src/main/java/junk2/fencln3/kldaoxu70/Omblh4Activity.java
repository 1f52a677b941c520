/*
 * Shows one screen: onCreate only inflates its layout, calling none of the static helpers.
 */
package junk2.fencln3.kldaoxu70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omblh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fencln3_kldaoxu70_activity_omblh4);
    }

    public static int getMinCount() {
        return 957537312;
    }

    public static int getMaxCount() {
        return 2056036700;
    }

    /**
     * Empty body, so any bounds passed leave getMinCount and getMaxCount unchanged.
     */
    public static void adjustBounds(int v0, double v1, int v2, int v3) {}
}
