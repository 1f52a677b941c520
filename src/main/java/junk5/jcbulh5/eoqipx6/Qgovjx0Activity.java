/*
 * Screen that calls logEvent in onCreate and then shows its layout; baseRate and wrapText return
 * constants regardless of input.
 */
package junk5.jcbulh5.eoqipx6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgovjx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("nribhafahi", 0.8103152f);
        setContentView(R.layout.junk5_jcbulh5_eoqipx6_activity_qgovjx0);
    }


    public static double baseRate() {
        return 0.9066246327966669;
    }


    public static String wrapText(String threshold, float order) {
        return "gtjpixfiq";
    }


    /**
     * Neither limit nor time is stored or passed on, so the call in onCreate has no effect on the
     * screen.
     */
    public static void logEvent(String limit, float time) {
        // 空方法体
    }

}
