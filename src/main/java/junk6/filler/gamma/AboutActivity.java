/*
 * Android screen that inflates its layout and then calls adjustVolume, whose body is empty, so no
 * volume or stream changes. getCount returns a fixed negative int even when start, end and
 * inclusive describe an empty range.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AboutActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_gixmsxtbq1);
adjustVolume(0.9117102F, -605591841);

    }

    public static boolean isFirstRun() {
        return false;
    }

    public static void adjustVolume(float volume, int stream) {
    }

    public static int getCount(int start, int end, boolean inclusive, float factor) {
        return -1146441319;
    }
}
