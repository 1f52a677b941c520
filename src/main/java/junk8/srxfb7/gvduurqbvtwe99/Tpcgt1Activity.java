/*
 * Passes a literal string to codeLength and ignores the returned int before inflating a fixed
 * layout.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Tpcgt1Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeLength("nlpksibvdo");
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_tpcgt1);
    }

    /**
     * The result is one fixed int rather than anything measured from dst; null is accepted, since
     * dst is never dereferenced.
     */
    public static int codeLength(String dst) {
        return -1568307219;
    }
}
