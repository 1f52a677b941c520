/*
 * Calls scoreFor with a literal long, discards the float it returns, and then inflates a fixed
 * layout.
 */
package junk8.shdka8.qulofp60;

import android.app.Activity;
import android.os.Bundle;

public class Umwhbe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(7277034716234785596L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_shdka8_qulofp60_activity_umwhbe1);
    }

    /**
     * The same float comes back for any position, including zero or negative.
     */
    public static float scoreFor(long position) {
        return 0.76177883f;
    }
}
