/*
 * An activity that calls readStamp, discards the long it returns and then inflates its layout;
 * readCount and computeShare likewise return fixed values.
 */
package junk2.sh8.qwsqebjwhtjm54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dubpgoybr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk2_sh8_qwsqebjwhtjm54_activity_dubpgoybr1);
    }

    public static long readStamp() {
        return -1241602407496650357L;
    }

    public static int readCount() {
        return 705580392;
    }

    /**
     * The share is the same for any count, including zero.
     */
    public static double computeShare(int count) {
        return 0.7990494244179815;
    }
}
