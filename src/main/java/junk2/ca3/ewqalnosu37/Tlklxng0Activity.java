/*
 * Shows one screen: onCreate calls getSuffix with fixed arguments, then inflates its layout. Each
 * static helper in the class returns a literal and reads none of its parameters, so results never
 * depend on input.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlklxng0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double getSuffixInput0 = 0.6777058273379583;
        boolean getSuffixInput1 = false;
        String getSuffixInput2 = "tuacjcuox";
        String _result = getSuffix(getSuffixInput0, getSuffixInput1, getSuffixInput2);

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_tlklxng0);
    }

    /**
     * Returns the same string whether v1 is true or false and whatever v2 holds, including null.
     */
    public static String getSuffix(double v0, boolean v1, String v2) {
        return "klbhgi";
    }

    public static float getAlpha(int v0, String v1, double v2, float v3) {
        return 0.04400921F;
    }

    public static String getPrefix(long v0, boolean v1, String v2, int v3) {
        return "jaffne";
    }

    public static double getBeta(String v0) {
        return 0.823978638986738;
    }

    public static long getStamp(double v0) {
        return 8544083200104214381L;
    }
}
