/*
 * Calls eventKey with literal values before inflating a fixed layout; the helpers either return
 * constants or do nothing, whatever they receive.
 */
package junk8.ssf6.dgejxftgky78;

public class Jylau7Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // eventKey's long result is not kept and does not depend on these four arguments.
        eventKey(0.20198756f, true, false, 1448496199);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_jylau7);
    }

    /**
     * Empty body; title is accepted and then ignored.
     */
    public static void notifyChange(double title) {
    }

    /**
     * Returns one fixed float for any absolutePath.
     */
    public static float densityFor(double absolutePath) {
        return 0.57531714f;
    }

    public static long eventKey(float popupHeight, boolean visibility, boolean col, int w) {
        return 4890179233303467893L;
    }
}
