/*
 * Calls bucketFor with two literal doubles, ignores the returned int, and then sets a fixed
 * layout.
 */
package junk8.ssf6.dgejxftgky78;

public class Pwkurc1Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(0.7625700998512689, 0.7006544445501728);
        setContentView(cn.talrolor.promotion.R.layout.junk8_ssf6_dgejxftgky78_activity_pwkurc1);
    }

    /**
     * x and scaleZ are never read, so every input falls into the same constant bucket value.
     */
    public static int bucketFor(double x, double scaleZ) {
        return 597561259;
    }
}
