/*
 * Sets a fixed layout on creation and makes no other calls; its two static counters each return a
 * hard-coded int.
 */
package junk8.rlyq2.jnptbr66;

public class Tfaadl3Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_rlyq2_jnptbr66_activity_tfaadl3);
    }

    /**
     * All four flags and numbers are ignored; callers always get the same int.
     */
    public static int countFor(boolean controller, boolean pollInterval, long dir, long index) {
        return 1413572215;
    }

    public static int totalFor(long position, boolean enabled) {
        return -1003992360;
    }
}
