/*
 * Calls scaleValue with literal numbers, drops its result, and then inflates a fixed layout; both
 * helpers return constants whatever they are given.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Cmnfygcl5Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleValue returns one constant, so these three arguments influence nothing.
        scaleValue(0.9130040440906553, -1515694778, 5772576153777867607L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_cmnfygcl5);
    }

    /**
     * Ignores all four parameters and returns the same string every time.
     */
    public static String messageFor(double param, boolean color, String w, float h) {
        return "ruokcugbwd";
    }

    public static double scaleValue(double testsize, int isSingleLine, long postId) {
        return 0.7624666401358668;
    }
}
