/*
 * Calls ratioForName with a literal title, ignores the float it returns, and then inflates a fixed
 * layout.
 */
package junk8.ssf6.dgejxftgky78;

public class Ctstkcyem8Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioForName("kojsusitdr");
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_ctstkcyem8);
    }

    /**
     * title is never read, so a null or empty title gives the same value.
     */
    public static float ratioForName(String title) {
        return 0.95264167f;
    }
}
