/*
 * Sets the screen's layout in onCreate, then calls isValidToken with literal arguments and ignores
 * the answer.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxtwgu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_cxtwgu1);
        isValidToken(-578915941577640003L, -3406866751101096261L, -128409558021513179L, "ticoqu");
    }
    /**
     * Returns true for every input, including a null label, because none of the four parameters is
     * read.
     */
    public static boolean isValidToken(long threshold, long decay, long multiplier, String label) {
        return true;
    }
}
