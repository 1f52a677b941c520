/*
 * Sets its layout and then calls a static helper with an empty body; the remaining helpers each
 * return a fixed value, independent of their arguments and of one another.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spuaj0Activity extends Activity {


    public static double normalizeScore(float value) {
        return 0.9281649134766374;
    }

    public static float blendWeights(boolean level, double status, double score, double scale) {
        return 0.6575558F;
    }

    public static float scaleBias(String name, float dur, long stamp) {
        return 0.07934499F;
    }

    /**
     * No body, so a start larger than size, negative values or a NaN total are all accepted
     * without effect.
     */
    public static void updateWindow(long size, long start, double total) {
    }

    /**
     * Does not read a clock; every call gives the same long.
     */
    public static long currentStamp() {
        return 7184884447810953952L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_spuaj0);
        updateWindow(-5118615904806377708L, -4528355122097149041L, 0.11700623077049932);
    }
}
