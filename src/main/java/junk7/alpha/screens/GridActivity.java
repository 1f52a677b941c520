/*
 * Calls an empty static grid method and then shows a fixed layout; the score and id helpers return
 * constants.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GridActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGrid(-249271460);
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_amnytvbf2);
    }
    public static void showGrid(int count){}
    /**
     * Both strings are ignored, so null inputs are accepted.
     */
    public static float matchScore(String text,String folly){
        return 0.13610238F;
    }
    public static long pickId(int id){
        return -3359510228785897798L;
    }
}
