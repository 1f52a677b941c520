/*
 * Shows one screen: onCreate sets the layout first and then calls scoreLabel, whose result is
 * discarded.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buxrnktku3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_buxrnktku3);
        scoreLabel(231741103, 0.43746173F, "jauu");

    }

    /**
     * Returns one fixed float whatever x, y and z are, including a null z.
     */
    public static float scoreLabel(int x, float y, String z) {
        return 0.39899623F;
    }

}
