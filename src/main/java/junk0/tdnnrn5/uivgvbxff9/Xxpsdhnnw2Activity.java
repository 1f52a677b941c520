/*
 * Shows one layout on creation after calling isEligible, which returns false for any inputs and
 * changes nothing.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxpsdhnnw2Activity extends Activity {


    /**
     * Ignores both floats and the stamp.
     */
    public static boolean isEligible(float first, float second, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.25130242F, 0.26934355F, -8637254720910983849L);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_xxpsdhnnw2);
    }
}
