/*
 * Inflates a fixed layout on creation; beforehand it calls weightFor, whose constant float result
 * is discarded.
 */
package junk8.rlyq2.jnptbr66;

public class Grsmiaj1Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(7551844456405345245L, true);
        setContentView(cn.talrolor.promotion.R.layout.junk8_rlyq2_jnptbr66_activity_grsmiaj1);
    }

    /**
     * Neither position nor fr affects the result, so every call yields the same float.
     */
    public static float weightFor(long position, boolean fr) {
        return 4.7268796E-01f;
    }
}
