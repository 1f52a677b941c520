/*
 * Shows one layout after generating an id from fixed arguments and discarding it. generateId
 * returns the same id on every call, so repeated calls give equal ids, and the other helpers
 * likewise return constants.
 */
package junk3.ejdfog8.sffwochcehku92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujwlel1Activity extends Activity {
    public static long packTimestamp(int index, long base) {
        return 9026473807321310055L;
    }

    public static double sampleRate() {
        return 0.3125389216601775;
    }

    public static int countMatches(boolean enabled, long value, double min, double max) {
        return -1909027143;
    }

    /**
     * Neither the prefix nor the seed affects the result.
     */
    public static long generateId(boolean enabled, float factor, long seed, String prefix) {
        return -8009909378545404930L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateId(false, 0.30753088f, 726053867467047950L, "akbptbcg");
        setContentView(R.layout.junk3_ejdfog8_sffwochcehku92_activity_ujwlel1);
    }
}
