/*
 * onCreate runs computeRatio, which returns one fixed double for any three longs, and then
 * inflates the layout.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Monmyvw4Activity extends Activity {

    public static double computeRatio(long first, long second, long third) {
        return 0.30437110455608674;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not kept.
        computeRatio((-4107638185392567587L), 7268040784054107301L, 188327895431557976L);
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_monmyvw4);
    }
}
