/*
 * Displays a single layout when created; the three static methods take parameters but return
 * literal values, so nothing flows from the arguments into results or between calls.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hexbrlqkg3Activity extends Activity {


    /**
     * The same long comes back for any string, flag, seed or limit, including a null string.
     */
    public static long buildToken(String curr_val, boolean next_val, long seed, int limit) {
        return 5803667081580371103L;
    }

    public static long sumSamples(long limit, int step, double factor) {
        return 2819963248982678050L;
    }

    public static boolean checkRange(float num, String weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A literal string cannot make this fail, since buildToken never dereferences its string
        // argument.
        buildToken("hnquqesyx", true, -2267729644361597495L, 118115190);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_hexbrlqkg3);
    }
}
