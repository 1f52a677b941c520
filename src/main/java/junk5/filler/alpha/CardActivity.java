/*
 * Android screen that sets its layout and then calls isReady, ignoring the answer. Every boolean
 * query here returns false, and readScore returns one constant whether cached is set or not.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CardActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_irtavgjcx2);
isReady();

    }

    public static boolean isInRange(double value) {
        return false;
    }

    public static float readScore(boolean cached, String key, int index) {
        return 0.5542848F;
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }
}
