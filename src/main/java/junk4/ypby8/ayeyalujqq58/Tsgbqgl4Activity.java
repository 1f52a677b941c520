/*
 * Activity that calls buildKey with two constant longs, discards the string it returns, and then
 * sets its layout; buildKey returns the same string for every key and rate.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsgbqgl4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1279927415555474161L, 7026014387159119166L);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_tsgbqgl4);
    }

    public static String buildKey(long key, long rate){
        return "plqpke";
    }

}
