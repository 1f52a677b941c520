/*
 * Shows one screen: onCreate calls getTag with fixed arguments, then inflates its layout.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Apukr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int getTagInput0 = 1705836409;
        boolean getTagInput1 = true;
        double getTagInput2 = 0.5201365838785473;
        String _result = getTag(getTagInput0, getTagInput1, getTagInput2);

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_apukr3);
    }

    /**
     * Returns the same literal string for any int, boolean or double input.
     */
    public static String getTag(int v0, boolean v1, double v2) {
        return "mvfea";
    }

    /**
     * Always reports false, whatever string or ints are passed.
     */
    public static boolean isValid(String v0, int v1, int v2) {
        return false;
    }
}
