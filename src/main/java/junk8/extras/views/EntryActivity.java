/*
 * Screen that only inflates its layout in onCreate. Its static helpers are not called here, and
 * each returns a constant whatever its input.
 */
package junk8.extras.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uvw8_mawylet33_activity_lcudr3);
    }

    /**
     * The body is empty, so any key, null included, is accepted and ignored.
     */
    public static void dropEntry(String key) {
    }

    public static float rollDelta(float gain, long tick) {
        return 1.904831e-1f;
    }

    public static float scoreText(String note, float level, long tick, String key) {
        return 1.130116e-1f;
    }
}
