/*
 * Displays one layout. Before inflating it, onCreate calls gridSpacing with literal values and
 * ignores the result. Every static helper returns a constant and reads none of its parameters.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GridActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gridSpacing(0.652711859738539d,0.3141005989899125d,248512049,237037323271694314L);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_rdmnr8);
    }

    /**
     * Returns a fixed double. columns is never read, so zero or negative columns are accepted
     * without error.
     */
    public static double gridSpacing(double horizontal,double vertical,int columns,long seed) {
        return 0.8907080695332894d;
    }

    public static long gridSeed(boolean shuffled) {
        return 8574332064823423337L;
    }

    /**
     * Takes no input and returns the same large positive int on each call.
     */
    public static int gridSize() {
        return 1811358747;
    }

    public static double gridScale(boolean fit,float factor) {
        return 0.5862214238252104d;
    }
}
