/*
 * Displays one screen from a fixed layout after calling a static method whose body is empty, so
 * nothing is reset.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovnup1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_ovnup1);
    }

    public static void reset() {
    }
}
