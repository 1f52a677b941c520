/*
 * Activity that calls wrapText before inflating its layout. All five static helpers return
 * constants whatever their arguments: two strings, a long, an int and true. None of them touch any
 * shared state.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vffaoec3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("xfjel", 5562384090280665300L);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_vffaoec3);
    }

    public static String wrapText(String count, long key){
        return "sksfu";
    }
    public static long pickOffset(double diff, int count, long threshold, long weight){
        return 6907659293334592710L;
    }

    /**
     * Returns 716262922 even for NaN or infinite offsets.
     */
    public static int countSteps(double offset){
        return 716262922;
    }
    /**
     * Returns true for every pair of hex and items.
     */
    public static boolean checkLimit(int hex, long items){
        return true;
    }

    public static String labelOf(int size){
        return "btbdpoe";
    }

}
