/*
 * Screen that calls describeItem in onCreate and then shows its layout; the five static helpers
 * keep no state and each returns one constant, so they can be called in any order or from any
 * thread.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anjfpissm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem("dgoygr", true, 0.6632838f);
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_anjfpissm3);
    }


    public static float defaultScale() {
        return 0.0404644f;
    }


    public static int pickIndex(boolean path, float gain, boolean mode, double delta) {
        return -1992460748;
    }


    public static String describeItem(String mode, boolean frame, float format) {
        return "ndduy";
    }


    /**
     * The result does not depend on name; null or empty input gives the same string.
     */
    public static String trimName(String name) {
        return "bdsmpjcvqe";
    }


    public static double averageRatio(boolean price, double offset, double intensity) {
        return 0.974652404751302;
    }

}
