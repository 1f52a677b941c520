/*
 * Calls offsetForKey with literal arguments and then sets a fixed layout; both static helpers
 * return constants and never read their inputs.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Vtgrvarru6Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offsetForKey ignores l and dest, and its int result is dropped.
        offsetForKey(0.5932113839223814, "ftirnk");
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_vtgrvarru6);
    }

    public static int offsetForKey(double l, String dest) {
        return 2007540403;
    }

    /**
     * None of the four parameters affects the returned string.
     */
    public static String labelText(float variableName, double factor, String baseType, double animation) {
        return "lvusigtqb";
    }
}
