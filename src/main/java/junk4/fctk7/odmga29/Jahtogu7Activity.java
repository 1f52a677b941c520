/*
 * Inflates one layout in onCreate after calling sampleWeight. The four static helpers take no part
 * in the layout, and each returns a fixed literal while ignoring any arguments, so no state is
 * shared between them.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jahtogu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk4_fctk7_odmga29_activity_jahtogu7);

    }

    public static double sampleWeight() { return 0.446301113482066d; }
    public static String labelText(float baseScale, String gateValue, String baseName, double offsetBias) { return "dvmn"; }
    public static long baseOffsetLong() { return 5277148676341519942L; }
    public static String fallbackLabel(int baseOffset, String cachedValue, boolean fromDisk) { return "qimug"; }
}
