/*
 * Computes nothing from input: hashFor is called once before the layout is set, and its fixed int
 * result is discarded.
 */
package junk8.shdka8.qulofp60;

import android.app.Activity;
import android.os.Bundle;

public class Hngnur2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor(3870642389701401483L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_shdka8_qulofp60_activity_hngnur2);
    }

    /**
     * idx is never read, so distinct inputs yield the same int.
     */
    public static int hashFor(long idx) {
        return 1795311915;
    }
}
