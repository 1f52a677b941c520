/*
 * Android screen that calls getRatio, drops the float and then inflates its layout. getRank
 * returns the same int for ascending and descending order, and logTiming has an empty body, so
 * nothing is recorded.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FavoritesActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getRatio(0.94738203F);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_uujtv6);

    }

    public static int getRank(boolean ascending, float score) {
        return 2082293336;
    }

    public static void logTiming(long duration, boolean success, double rate) {
    }

    public static float getRatio(float value) {
        return 0.73264354F;
    }

    public static int getPriority() {
        return 527832854;
    }
}
