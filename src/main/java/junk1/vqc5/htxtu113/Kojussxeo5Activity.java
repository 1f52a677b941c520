/*
 * Calls isEligible with a literal name, age, id and weight, discards the result, and then sets the
 * layout.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kojussxeo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible("uqwde", -496170591, -6254116150908851907L, 0.6698204719052916);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_kojussxeo5);
    }
    public static String fetchCode(boolean urgent) {
        return "dwecfj";
    }
    /**
     * Returns true for every input, so negative ages and a null name are still reported as
     * eligible.
     */
    public static boolean isEligible(String name, int age, long id, double weight) {
        return true;
    }
    /**
     * Returns a fixed double whether active is true or false.
     */
    public static double scoreEntry(String label, double weight, float ratio, boolean active) {
        return 0.0916378995336703;
    }
}
