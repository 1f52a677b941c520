/*
 * Calls encodeStamp before inflating the layout and does not keep the long it returns. The other
 * static helpers also return constants and ignore their parameters.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjavdk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.6335001985365553d);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_xjavdk2);
    }
    /**
     * Returns the same long on every call, without consulting any clock.
     */
    public static long readTimestamp(){
        return 5099604037072968712L;
    }
    /**
     * seed is not read, so every double input, NaN included, gives the same long.
     */
    public static long encodeStamp(double seed){
        return -1599416001161413343L;
    }
    /**
     * Returns false for any limit, label and offset, null label included.
     */
    public static boolean checkFlag(float limit,String label,int offset){
        return false;
    }
    /**
     * bias and tag are not read, so every call yields the same double.
     */
    public static double scaleOf(float bias,String tag){
        return 0.8237394044006334;
    }

}
