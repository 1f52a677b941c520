/*
 * Android screen that calls getDuration, ignores the long it returns and then inflates its layout.
 * isVisible returns false for any alpha, and getLabel and getScore return fixed values with no
 * state behind them.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NewsFeedActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getDuration();
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_yvvlfsvu0);

    }

    public static boolean isVisible(float alpha) {
        return false;
    }

    public static long getDuration() {
        return 6142200522144522865L;
    }

    public static String getLabel() {
        return "npabyjejv";
    }

    public static double getScore() {
        return 0.9194047853933398;
    }
}
