/*
 * Calls hintWeight with literal values before inflating a fixed layout, discarding its float;
 * hintText likewise returns a constant and reads none of its arguments.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Nfqmojhv0Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hintWeight's result does not depend on these arguments and is not stored.
        hintWeight(-956223222, true, 0.9922418632984648);
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_nfqmojhv0);
    }

    public static float hintWeight(int listPath, boolean scrollCount, double mLength) {
        return 1.3298798E-01f;
    }

    /**
     * prefix and views are ignored, so the result is one literal string.
     */
    public static String hintText(String prefix, int views) {
        return "bosywuc";
    }
}
