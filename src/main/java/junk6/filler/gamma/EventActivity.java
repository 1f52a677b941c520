/*
 * Android screen whose onCreate only calls the superclass and inflates its layout. formatLabel
 * returns one fixed string whatever its text, size and scale, and getSpacing returns one float for
 * any scale.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_rbkhlmay5);

    }

    public static String formatLabel(String text, float size, double scale) {
        return "bxmlplf";
    }

    public static float getSpacing(double scale) {
        return 0.42668182F;
    }
}
