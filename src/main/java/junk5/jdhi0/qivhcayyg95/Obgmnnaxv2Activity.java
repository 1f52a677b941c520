/*
 * Screen that inflates its layout and only afterwards calls recordEvent; the four static helpers
 * hold no state and return fixed values or nothing.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obgmnnaxv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_obgmnnaxv2);
        // Runs after setContentView, so the views already exist, though recordEvent does not touch
        // them.
        recordEvent(1296446149241766390L, 7019794672960178496L, -921310204);
    }


    public static float sampleGain(double limit, long offset) {
        return 0.15955544f;
    }


    public static String formatAmount(long option, double size) {
        return "vcvhrfrd";
    }


    public static void recordEvent(long epoch, long value, int scale) {
        // 空方法体
    }


    public static String tagFor(float intending) {
        return "riqijv";
    }

}
