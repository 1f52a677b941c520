/*
 * Calls isMuted before setting a fixed layout and ignores its answer; every static helper here
 * returns a constant and reads none of its parameters.
 */
package junk8.ssf6.dgejxftgky78;

public class Khnprih5Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isMuted always returns false, so this check has no effect on what follows.
        isMuted(-5032784185385613724L, 0.4667011f, false);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_khnprih5);
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float marginFor() {
        return 0.3730114f;
    }

    /**
     * Always true; id, kind, unused and intent are not read.
     */
    public static boolean isSelectable(float id, float kind, int unused, double intent) {
        return true;
    }

    /**
     * Always true, whatever controller, appId and textContent hold.
     */
    public static boolean isFlagged(long controller, String appId, boolean textContent) {
        return true;
    }

    /**
     * All four arguments are ignored, so the priority is one fixed int.
     */
    public static int priorityFor(long type, String push, String message, float action) {
        return 249607635;
    }

    public static boolean isMuted(long data, float request, boolean object) {
        return false;
    }
}
