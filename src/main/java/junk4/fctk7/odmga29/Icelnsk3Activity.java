/*
 * Displays one layout. onCreate runs super first, then mixValue, which returns a fixed long
 * whatever its four arguments are and changes no state.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icelnsk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(false, 7240417539744654833L, -6801515254556827758L, false);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_icelnsk3);

    }

    public static long mixValue(boolean useCache, long modeSeed, long factor, boolean fromRemote) { return 1256405139475194213L; }
}
