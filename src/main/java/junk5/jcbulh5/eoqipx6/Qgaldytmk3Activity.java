/*
 * Screen that calls fetchLimit during onCreate, then inflates its layout.
 */
package junk5.jcbulh5.eoqipx6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgaldytmk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();
        setContentView(R.layout.junk5_jcbulh5_eoqipx6_activity_qgaldytmk3);
    }


    /**
     * Takes no input and reads no state, so every call yields the same long.
     */
    public static long fetchLimit() {
        return -4620522007253616677L;
    }

}
