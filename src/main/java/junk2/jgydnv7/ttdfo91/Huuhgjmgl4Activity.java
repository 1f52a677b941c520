/*
 * Activity that sets its layout and then reads getRatioValue. logEvent and setActive are empty,
 * while computeOffset and getRatioValue return fixed numbers.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huuhgjmgl4Activity extends Activity {
    /**
     * The body is empty, so neither k nor v is stored or sent anywhere.
     */
    public static void logEvent(String k, double v) {
    }
    public static float computeOffset(long id) {
        return 0.17187107F;
    }
    public static double getRatioValue() {
        return 0.27769742176171597D;
    }
    public static void setActive(boolean f) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_huuhgjmgl4);
        // The ratio is read after the layout is set and then discarded.
        getRatioValue();
    }
}
