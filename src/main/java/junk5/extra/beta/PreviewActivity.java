/*
 * Android screen that fetches getTitleText before setting its layout and discards the string.
 * isWithin returns false for any bounds and value, even when value lies between lower and upper.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PreviewActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getTitleText();
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_ibljrt2);

    }

    public static boolean isWithin(double lower, double upper, long value) {
        return false;
    }

    public static String getTitleText() {
        return "ojd";
    }

    public static float getAlpha(double value) {
        return 0.11349279F;
    }
}
