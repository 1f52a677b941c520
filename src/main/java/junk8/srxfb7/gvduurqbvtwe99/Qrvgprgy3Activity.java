/*
 * Calls adjustRate once, discards the double it returns, and then sets a fixed layout; isAllowed
 * is never called here and always returns false.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Qrvgprgy3Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.8952396657334386);
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_qrvgprgy3);
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isAllowed(double thing, String in, long sign, String count) {
        return false;
    }

    /**
     * The input a is not used; the same double comes back every time.
     */
    public static double adjustRate(double a) {
        return 4.208627950913044E-01d;
    }
}
