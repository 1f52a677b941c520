/*
 * Shows one layout after a checkRange call whose result is dropped. checkRange reports false for
 * every range.
 */
package junk3.bjskkc9.unimjxc27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmxomli1Activity extends Activity {
    /**
     * Even an inclusive range with min below max, as in the call from onCreate, yields false.
     */
    public static boolean checkRange(long min, long max, boolean inclusive) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-5715668109602644108L, -597767783882123770L, true);
        setContentView(R.layout.junk3_bjskkc9_unimjxc27_activity_mmxomli1);
    }
}
