/*
 * Inflates a fixed layout when the activity is created, after calling codeFor and dropping its
 * result; the three static helpers each return a constant and never read their arguments.
 */
package junk8.rlyq2.jnptbr66;

public class Ffsmubb4Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; codeFor returns the same string for any pair of ints, so
        // only the call itself happens here.
        codeFor(-713838670, -1783824504);
        setContentView(cn.talrolor.promotion.R.layout.junk8_rlyq2_jnptbr66_activity_ffsmubb4);
    }

    /**
     * Gives one fixed float for every src and fd, including zero or negative values.
     */
    public static float scaleFor(long src, int fd) {
        return 2.4974614E-01f;
    }

    public static String labelFor(int source, float colorId) {
        return "iixgd";
    }

    public static String codeFor(int centerX, int preserveAspectRatio) {
        return "kdqvk";
    }
}
