/*
 * Android screen that sets its layout and then calls getSlot with a negative index and id,
 * ignoring the slot. getSlot, getSpacing and buildKey each return a constant, so negative or null
 * arguments cause no error.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CatalogActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_prvyhrd3);
getSlot(-227581820, -4694740078816306295L);

    }

    public static int getSlot(int index, long id) {
        return 129267351;
    }

    public static float getSpacing(double scale) {
        return 0.4722299F;
    }

    public static String buildKey(long id, String prefix, int row, int column) {
        return "entwad";
    }
}
