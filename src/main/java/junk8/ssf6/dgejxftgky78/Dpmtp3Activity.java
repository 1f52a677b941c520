/*
 * Calls countValue and then sets a fixed layout; both static helpers return hard-coded numbers.
 */
package junk8.ssf6.dgejxftgky78;

public class Dpmtp3Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from countValue is discarded; the call reads and changes no state.
        countValue();
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_dpmtp3);
    }

    /**
     * length, instanceState and w are ignored.
     */
    public static double scoreValue(long length, float instanceState, String w) {
        return 0.5993079824270642;
    }

    public static int countValue() {
        return -1891082022;
    }
}
