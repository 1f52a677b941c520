/*
 * Calls isSupported and then inflates the layout. Every static helper returns a literal:
 * isSupported and checkLimit are true for any input, getCount returns a fixed int, and formatName
 * returns a fixed string.
 */
package junk9.vs3.ueavwidtthmj112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngxnbfu4Activity extends Activity {

    public static String formatName(String text, long value) {
        return "sjiai";
    }

    public static float computeAlpha(boolean flag) {
        return 0.2886275F;
    }

    public static int getCount() {
        return 1514403746;
    }

    public static boolean isSupported(int number) {
        return true;
    }

    public static boolean checkLimit(double ratio, long value, long otherValue, int number) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support check's result is dropped and does not gate setContentView.
        isSupported(1558982118);
        setContentView(R.layout.junk9_vs3_ueavwidtthmj112_activity_ngxnbfu4);
    }
}
