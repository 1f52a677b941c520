/*
 * Screen that calls defaultTitle in onCreate before inflating its layout; both static helpers
 * return constants.
 */
package junk5.jcbulh5.eoqipx6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwtqa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk5_jcbulh5_eoqipx6_activity_wwtqa2);
    }


    public static String defaultTitle() {
        return "sjcpi";
    }


    /**
     * No counting happens; the same int is returned whatever the title, elapsed or size values
     * are.
     */
    public static int countMatches(String title, double elapsed, double size) {
        return -1019506698;
    }

}
