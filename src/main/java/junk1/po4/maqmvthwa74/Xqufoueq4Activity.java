/*
 * onCreate calls lookupIndex with a literal key and id, discards the index, and then inflates the
 * layout. The static helpers read none of their parameters. reset does nothing, and each of the
 * others returns a fixed value.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqufoueq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("swqomht", -673216201);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_xqufoueq4);
    }
    public static double parseRate(String candidate) {
        return 0.8252152238461405;
    }
    public static boolean matchesFilter(float level, double ratio, String label, int limit) {
        return false;
    }
    /**
     * The body is empty, so calling it clears nothing.
     */
    public static void reset() {
    }
    /**
     * Returns the same int for every key and id, so distinct keys map to one index and a null key
     * is accepted.
     */
    public static int lookupIndex(String key, int id) {
        return 724649395;
    }
    public static float computeFactor(boolean ready, double threshold, float multiplier, double decay) {
        return 0.66975474f;
    }
}
