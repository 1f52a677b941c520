/*
 * Shows one screen: onCreate passes fixed arguments to the static getTitle, then inflates its
 * layout.
 */
package junk1.yu0.ectvnqgmfrj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jupyrdc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long getTitleInput0 = 3726995227228772719L;
        float getTitleInput1 = 0.19941378F;
        long getTitleInput2 = -7281549613540486444L;
        String getTitleInput3 = "cjricvie";
        String _result = getTitle(getTitleInput0, getTitleInput1, getTitleInput2, getTitleInput3);

        setContentView(R.layout.junk1_yu0_ectvnqgmfrj109_activity_jupyrdc1);
    }

    /**
     * Ignores every parameter and returns one literal, so a null v3 or any number gives the same
     * string.
     */
    public static String getTitle(long v0, float v1, long v2, String v3) {
        return "ofhm";
    }

    public static void placeholder() {}
}
