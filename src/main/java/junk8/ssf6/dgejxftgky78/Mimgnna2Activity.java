/*
 * Sets a fixed layout and then calls weightValue, discarding its result; each remaining helper
 * ignores its inputs and returns a constant.
 */
package junk8.ssf6.dgejxftgky78;

public class Mimgnna2Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_mimgnna2);
        // weightValue takes no arguments and returns the same double on every call.
        weightValue();
    }

    public static double weightValue() {
        return 0.45204707447250847;
    }

    /**
     * mask is not read, so every bit pattern gives the same float.
     */
    public static float spacingFor(int mask) {
        return 0.1992923f;
    }

    public static int colorFor(float endCoord) {
        return -1979930464;
    }

    /**
     * status and timeout are ignored; a null status causes no failure because it is never used.
     */
    public static double tallyFor(String status, double timeout) {
        return 0.7182579684554102d;
    }

    /**
     * Returns one literal string for any xOffset.
     */
    public static String bodyText(long xOffset) {
        return "kvxfmxasjx";
    }
}
