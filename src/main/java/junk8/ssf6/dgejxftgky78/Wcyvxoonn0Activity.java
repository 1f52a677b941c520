/*
 * Calls isActive before inflating a fixed layout, ignoring its result; the other helpers return a
 * constant or do nothing.
 */
package junk8.ssf6.dgejxftgky78;

public class Wcyvxoonn0Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive returns false whatever flag it receives, and the answer is not used.
        isActive(false);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_wcyvxoonn0);
    }

    public static boolean isActive(boolean flag) {
        return false;
    }

    /**
     * context and enabled do not affect the result, which is always the same double.
     */
    public static double thresholdFor(float context, boolean enabled) {
        return 0.5248875784201376d;
    }

    /**
     * Empty body; no limit is stored or applied to any of the three arguments.
     */
    public static void applyLimit(float staticItemCount, long id, boolean cat) {
    }
}
