/*
 * Activity whose onCreate calls computeToken and then sets its content view. computeToken returns
 * one long whatever id, n, r and a are.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmfrxu3Activity extends Activity {
    public static long computeToken(long id, int n, float r, float a) {
        return 6214521010135020968L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No range or overflow checks apply to these arguments, since none are read; the token is
        // dropped.
        computeToken(6203172615923163444L, 718527517, 0.74411404F, 0.08139604F);
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_xmfrxu3);
    }
}
