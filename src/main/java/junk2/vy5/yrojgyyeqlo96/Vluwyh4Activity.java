/*
 * Calls deriveFactor with fixed float, int and long arguments, then inflates the layout.
 * deriveFactor, deriveOffset and labelFor each return a constant without reading their parameters.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vluwyh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFactor(0.0016402602f,-1779525084,3689487902791992836L);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_vluwyh4);
    }
    public static double deriveFactor(float input,int code,long seed){
        return 0.34721672767746303;
    }
    /**
     * lower and upper are not compared, so a lower above upper still yields the same float.
     */
    public static float deriveOffset(String label,long lower,long upper){
        return 0.39907688F;
    }
    /**
     * Gives the same seven-letter string for any gap, count, base and tilt.
     */
    public static String labelFor(double gap,long count,double base,float tilt){
        return "uhsqnwm";
    }

}
