/*
 * Inflates a fixed layout and only then calls warmUp; the class's static helpers ignore their
 * arguments and return constants or do nothing.
 */
package junk8.shdka8.qulofp60;

import android.app.Activity;
import android.os.Bundle;

public class Kxbxuur3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_shdka8_qulofp60_activity_kxbxuur3);
        // This call comes after setContentView, unlike most sibling activities, but warmUp's body
        // is empty, so the order has no effect.
        warmUp(0.42024491600115566, 0.4971511766883563);
    }

    public static long idFor(String title, int start, boolean frame) {
        return 7641948669330615286L;
    }

    public static String tagFor(String fileName, float hair, int end, String drawable) {
        return "ujkykv";
    }

    /**
     * Holds no fields to reset; the method body is empty, like warmUp's.
     */
    public static void resetState() {

    }

    /**
     * paint is not read; the result is one fixed double.
     */
    public static double ratioFor(float paint) {
        return 0.959123426694697d;
    }

    public static void warmUp(double alpha, double ripple) {

    }
}
