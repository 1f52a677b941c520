/*
 * Activity that calls storeTag and then sets its layout. storeTag and recordEntry return
 * immediately without reading their arguments, so nothing is stored, and calcIndex returns a fixed
 * int.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhlboiym3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeTag(4992532295433993983L, "sesidmiudu");
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_fhlboiym3);
    }

    public static int calcIndex(long base, double threshold){
        return -703694675;
    }
    public static void storeTag(long weight, String base){
        return;
    }

    /**
     * Accepts null strings and any double, and returns at once.
     */
    public static void recordEntry(String path, long base, String chance, double seed){
        return;
    }

}
