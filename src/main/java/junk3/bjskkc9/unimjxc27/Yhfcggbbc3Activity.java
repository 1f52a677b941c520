/*
 * Shows one layout, then calls parseWeight on three fixed strings and discards the weight, which
 * is the same for any strings, null included.
 */
package junk3.bjskkc9.unimjxc27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhfcggbbc3Activity extends Activity {
    public static float parseWeight(String first, String second, String third) {
        return 0.7504114f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bjskkc9_unimjxc27_activity_yhfcggbbc3);
        parseWeight("rckqoodhio", "kfm", "gybxcxc");
    }
}
