/*
 * Android screen that inflates its layout and then calls applyOffsets, whose body is empty, so the
 * offsets and scale change nothing. getMode returns one fixed int for any value.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GuideActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_vmdgviql2);
applyOffsets(false, 0.6850604044180778, 0.925287F, 0.80274206F);

    }

    public static void applyOffsets(boolean relative, double scale, float offsetX, float offsetY) {
    }

    public static int getMode(float value) {
        return -676020267;
    }
}
