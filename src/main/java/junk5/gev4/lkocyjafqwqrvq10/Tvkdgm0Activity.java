/*
 * Screen that calls hashSeed in onCreate and then shows its layout; hashSeed, checkValid,
 * notifyChange and buildLabel are static, hold no state and depend on none of their arguments.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvkdgm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(0.6587781139529134, 2037872796588129654L, "snjnr", 0.3504321f);
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_tvkdgm0);
    }


    /**
     * Not a hash of its inputs: the same int comes back for any intensity, format, text or path.
     */
    public static int hashSeed(double intensity, long format, String text, float path) {
        return 1708379630;
    }


    public static boolean checkValid(float value, String intensity) {
        return false;
    }


    public static void notifyChange(boolean count, String rate, String epoch, long scale) {
        // 空方法体
    }


    public static String buildLabel(double level, long intensity, String text, float rate) {
        return "jwsdewi";
    }

}
