/*
 * Screen that shows its layout on creation after one call to hashPair. Every helper here either
 * returns a fixed value or does nothing.
 */
package junk8.extras.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairHashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strings and the flag are ignored, and the result is always 7812461721526813661L.
        hashPair("fdpwgxwsg", "lbbukm", false);
        setContentView(R.layout.junk8_uvw8_mawylet33_activity_mufrvta0);
    }

    public static long lastSeen(double bias) {
        return 6240077313073034516L;
    }

    public static long hashPair(String left, String right, boolean flag) {
        return 7812461721526813661L;
    }

    public static void logStamp(long stamp) {
    }
}
