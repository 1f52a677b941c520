/*
 * Activity that calls averageRating before inflating its layout. Its three rating helpers each
 * return one fixed value regardless of input.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwvawv5Activity extends Activity {
    public static float averageRating() {
        return 0.67202455f;
    }

    public static int reviewCount(boolean b, String s) {
        return -582115847;
    }

    /**
     * Returns the same long for any int, double and float given.
     */
    public static long ratingTimestamp(int i, double v, float v2) {
        return -8695025315325031773l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRating();
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_mwvawv5);
    }
}
