/*
 * Activity that calls formatEntry and then inflates its layout. formatEntry returns one fixed
 * string and readRatio returns one fixed float, and neither reads its arguments.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfwygqsn0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry("tdincqja", 0.7397400728571334, 5587763599589882649L);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_mfwygqsn0);
    }
    public static float readRatio(long total){
        return 0.71156514F;
    }
    /**
     * A null score is accepted, because the parameter is never read.
     */
    public static String formatEntry(String score, double level, long key){
        return "mvfsigc";
    }

}
