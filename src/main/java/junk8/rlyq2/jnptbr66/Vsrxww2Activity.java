/*
 * Calls recordPair with literal values, then inflates a fixed layout; every static helper here
 * ignores its inputs and either returns a constant or does nothing.
 */
package junk8.rlyq2.jnptbr66;

public class Vsrxww2Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordPair has an empty body, so these doubles and strings are read by nothing.
        recordPair(0.371734415013366, "wqmd", 0.08427915050768131, "rsktnd");
        setContentView(cn.talrolor.promotion.R.layout.junk8_rlyq2_jnptbr66_activity_vsrxww2);
    }

    /**
     * Returns one fixed long whatever source, scale, pdfLoad or callback hold.
     */
    public static long seedFor(int source, float scale, float pdfLoad, boolean callback) {
        return 3166684085903725457L;
    }

    public static int offsetFor(float value) {
        return -2028760729;
    }

    /**
     * Accepts both numbers and both strings but keeps no state and produces no output.
     */
    public static void recordPair(double pass, String a, double menuResId, String url) {

    }

    public static float rateFor(double statusBarColor, String value) {
        return 5.5898726E-01f;
    }

    public static float levelValue() {
        return 1.1554754E-01f;
    }
}
