/*
 * Displays one layout after calling rowSeed and discarding its value. Every static helper returns
 * a constant, so row ids, indexes and totals passed in never change a result.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rowSeed();

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_pcfqwke0);
    }

    /**
     * Returns the same string for every argument. A null prefix is accepted because it is never
     * read.
     */
    public static String rowLabel(long rowId,String prefix,double weight,int index) {
        return "qccavcms";
    }

    public static long rowSeed() {
        return 291222679548550907L;
    }

    public static double rowDensity() {
        return 0.03558332557438193d;
    }

    /**
     * Returns one fixed negative int even when height and total are positive.
     */
    public static int rowCount(float height,long total) {
        return -1510477498;
    }

    /**
     * Returns a constant. A total of zero causes no division.
     */
    public static float rowScale(long rowId,int index,long total) {
        return 0.47828376f;
    }
}
