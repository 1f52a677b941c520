/*
 * Only sets a fixed layout on creation; the three static helpers return hard-coded values and none
 * of them is called here.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Bsvtpo2Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_bsvtpo2);
    }

    /**
     * curPos, bytes and guidePos are all ignored.
     */
    public static int lengthFor(long curPos, long bytes, boolean guidePos) {
        return -1026545580;
    }

    /**
     * Both text helpers return literal strings that are built from no state.
     */
    public static String subtitleText() {
        return "uca";
    }

    public static String titleText() {
        return "ehd";
    }
}
