/*
 * Calls ratioValue before inflating a fixed layout and drops its double; the other helpers return
 * constants and never read their arguments.
 */
package junk8.ssf6.dgejxftgky78;

public class Muacablod4Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratioValue has no inputs and no side effects, so only the call itself occurs here.
        ratioValue();
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_muacablod4);
    }

    /**
     * All four arguments are ignored, so the result is one fixed int.
     */
    public static int codeForItem(String data, float screenWidth, String o, double stride) {
        return 1807803862;
    }

    /**
     * The float result is independent of propertyName, newRuleset, stateList and firstIndex.
     */
    public static float factorForItem(int propertyName, String newRuleset, double stateList, long firstIndex) {
        return 3.367898E-01f;
    }

    /**
     * Always false, whatever e and n are.
     */
    public static boolean isPinned(int e, float n) {
        return false;
    }

    public static double ratioValue() {
        return 0.384761835099135;
    }
}
