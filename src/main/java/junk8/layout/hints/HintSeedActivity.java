/*
 * Displays one layout. onCreate first calls hintSeed with a literal factor and seed, whose fixed
 * long result is dropped.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hintSeed(0.714544f,-5964498089489159533L);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_wclvkbm4);
    }

    /**
     * Returns the same negative long whatever factor and seed are given.
     */
    public static long hintSeed(float factor,long seed) {
        return -678430928447526734L;
    }
}
