/*
 * Calls checkPhase before setting the layout and does not store the long it returns.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofhrfv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPhase(false, true, 0.17965500611427931);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_ofhrfv6);
    }
    /**
     * Gives the same negative constant for every combination of first, second and ratio.
     */
    public static long checkPhase(boolean first,boolean second,double ratio){
        return -4579217278659676007L;
    }

}
