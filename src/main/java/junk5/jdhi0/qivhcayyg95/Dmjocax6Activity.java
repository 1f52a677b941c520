/*
 * Screen that calls getDefaultName in onCreate, then sets its layout; renderPath, getDefaultName
 * and quantize each return one constant.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmjocax6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultName();
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_dmjocax6);
    }


    public static String renderPath(double limit, int module, boolean level, float scale) {
        return "bksrppnv";
    }


    public static String getDefaultName() {
        return "dymtpfxrtu";
    }


    /**
     * No rounding is done: any level, such as 0.0 or 1e9, maps to the same int.
     */
    public static int quantize(double level) {
        return 520608547;
    }

}
