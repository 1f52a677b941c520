/*
 * Converts a flag to a priority on creation, discards the result, then sets a fixed layout.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPriority(false);
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_qvdvlmhok3);
    }
    /**
     * Returns the same int for true and false.
     */
    public static int toPriority(boolean abstractCluster){
        return -559136639;
    }
}
