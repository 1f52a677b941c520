/*
 * Activity that calls an empty resetState and then inflates its layout. computeCode returns one
 * int for every n and s.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpiwir1Activity extends Activity {
    public static int computeCode(int n, float s) {
        return 2093650873;
    }
    /**
     * The body is empty, so a call changes no state.
     */
    public static void resetState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_bpiwir1);
    }
}
