/*
 * Shows one screen: onCreate inflates its layout first and only then calls applyStyle with fixed
 * values.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwlihgxhg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_wwlihgxhg5);
        applyStyle(0.8705169659375863, -40107797, 2011709222);
    }

    public static long getSerial(int v0, boolean v1, int v2, double v3) {
        return 5253680655080089649L;
    }

    /**
     * Has an empty body, so calling it before or after setContentView makes no difference to the
     * screen.
     */
    public static void applyStyle(double v0, int v1, int v2) {}

    public static String getHeader(boolean v0, float v1, float v2, boolean v3) {
        return "qbdjrfnpi";
    }
}
