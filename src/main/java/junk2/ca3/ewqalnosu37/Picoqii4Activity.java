/*
 * Shows one screen: onCreate calls getDelay, then inflates its layout.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Picoqii4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double _result = getDelay();

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_picoqii4);
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double getDelay() {
        return 0.3250229383818237;
    }

    public static int getOrder() {
        return -1571157715;
    }

    /**
     * Returns a fixed int; the string, long and flag are not read.
     */
    public static int getSize(String v0, long v1, boolean v2) {
        return 1843433079;
    }
}
