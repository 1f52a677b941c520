/*
 * Screen that shows its layout on creation. Each static helper returns a fixed constant whatever
 * its arguments, so callers get the same value every time.
 */
package junk8.extras.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeSumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and sumCodes touches no state.
        sumCodes(-1418967377, 1568632822, "ajy");
        setContentView(R.layout.junk8_uvw8_mawylet33_activity_cihmequhs1);
    }

    public static int sumCodes(int first, int second, String tag) {
        return -1171032891;
    }

    public static float scaleBias(float level, double bias, int count, float weight) {
        return 5.4245406e-1f;
    }

    public static long stampOf(int code, float level, boolean flag) {
        return -1351242232922359360L;
    }
}
