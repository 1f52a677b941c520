/*
 * Displays one layout after calling hintWeight and dropping its result. Both static helpers return
 * constants and do not feed each other.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hintWeight(0.09307420589824233d,-5725755859240527751L);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_tnhvq2);
    }

    /**
     * Returns one fixed negative int for every weight, NaN included.
     */
    public static int hintCode(double weight) {
        return -1893746258;
    }

    /**
     * Returns a constant. Neither the weight nor the timestamp argument is read.
     */
    public static double hintWeight(double weight,long timestamp) {
        return 0.11047132937467319d;
    }
}
