/*
 * onCreate calls chooseRatio with literal arguments, discards the float, and then sets the layout.
 * The helpers share no state. The two void ones have empty bodies, and the others return literals.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjmwub0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseRatio("bxydbjl", 0.04140812f, -9214977578696140472L, 6458262562044474753L);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_tjmwub0);
    }
    public static float gainLevel(long id, boolean invert) {
        return 0.5175632f;
    }
    public static void flushBuffer() {
    }
    public static void pauseTimer() {
    }
    /**
     * Returns the same negative int for any label, tag or amount.
     */
    public static int indexOfKey(String label, String tag, long amount) {
        return -1765870838;
    }
    /**
     * Chooses nothing: tag, bias, id and index are ignored, and one float is returned.
     */
    public static float chooseRatio(String tag, float bias, long id, long index) {
        return 0.8434487f;
    }
}
