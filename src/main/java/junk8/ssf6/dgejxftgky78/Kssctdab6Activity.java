/*
 * Inflates a fixed layout and then calls footerText, dropping the string it returns; the other
 * helpers return constants and are not called here.
 */
package junk8.ssf6.dgejxftgky78;

public class Kssctdab6Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_kssctdab6);
        // Runs after setContentView, but footerText touches no views, so the order changes
        // nothing.
        footerText();
    }

    /**
     * Returns true for any subX and bDotShown.
     */
    public static boolean isStarred(int subX, boolean bDotShown) {
        return true;
    }

    public static String footerText() {
        return "mvtxlulsq";
    }

    public static int headerCode() {
        return -72747468;
    }
}
