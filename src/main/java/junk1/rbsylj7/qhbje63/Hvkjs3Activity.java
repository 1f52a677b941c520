/*
 * Only sets its layout in onCreate.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvkjs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_hvkjs3);
    }
    /**
     * The body is empty, so calling clearState resets no field or view.
     */
    public static void clearState() {
    }
}
