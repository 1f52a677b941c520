/*
 * Builds the activity's view from one layout resource, calling isReady first and ignoring its
 * answer; the two event helpers have empty bodies.
 */
package junk8.rlyq2.jnptbr66;

public class Oesecw0Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady has no branches and cannot return false, so nothing depends on this result.
        isReady();
        setContentView(cn.talrolor.promotion.R.layout.junk8_rlyq2_jnptbr66_activity_oesecw0);
    }

    /**
     * Takes its three arguments and does nothing with them; markEvent below behaves the same way.
     */
    public static void logEvent(int failureCode, String message, boolean pos) {

    }

    public static boolean isReady() {
        return true;
    }

    public static void markEvent(long flags, long srcFile, double c) {

    }
}
