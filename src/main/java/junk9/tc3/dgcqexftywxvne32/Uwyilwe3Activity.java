/*
 * Calls hashKey on a literal string and then sets the layout. Both hashKey and buildKey return
 * fixed longs whatever text is passed.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwyilwe3Activity extends Activity {

    public static long hashKey(String text) {
        return -542143909763267524L;
    }

    public static long buildKey(String text, String otherText, double ratio, float fraction) {
        return 6352105535229065904L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null or empty text would give the same result, since hashKey never reads its argument.
        hashKey("jmcuqicyrc");
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_uwyilwe3);
    }
}
