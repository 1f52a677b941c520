/*
 * Calls logEvent with a score and a tag before setting the layout.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Exlrtry1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.9698767401981044, "rnrgtksgqx");
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_exlrtry1);
    }
    /**
     * The body is empty, so no event is written anywhere, and both arguments are ignored, even
     * when null.
     */
    public static void logEvent(double score, String tag) {
    }
}
