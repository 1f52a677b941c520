/*
 * Displays one layout after calling mixRatio with literal arguments and dropping its result. Each
 * static helper returns a fixed value and reads none of its parameters.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixRatio(0.9683983f,-5145473503264972242L,327022631359842077L);

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_yipgypt3);
    }

    /**
     * Returns false for every flag and name, null included.
     */
    public static boolean isMixReady(boolean enabled,String name) {
        return false;
    }

    public static float mixRatio(float ratio,long first,long second) {
        return 0.34680343f;
    }

    /**
     * Takes no input and returns the same negative long on every call, so it gives no per-call
     * variation.
     */
    public static long mixSeed() {
        return -6012515197855564891L;
    }

    public static float mixScale(long seed) {
        return 0.26694942f;
    }
}
