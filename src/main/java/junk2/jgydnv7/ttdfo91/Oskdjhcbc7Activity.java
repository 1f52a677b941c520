/*
 * Activity that calls computeFraction during onCreate and then sets its content view.
 * notifyListener and releaseLock have empty bodies, while computeChecksum, computeFraction and
 * computeSum return literals.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oskdjhcbc7Activity extends Activity {
    public static long computeChecksum(long id, String p) {
        return -726839203297324455L;
    }
    /**
     * Notifies nothing, because id and r are ignored.
     */
    public static void notifyListener(long id, String r) {
    }
    public static float computeFraction(long id, float s, int n) {
        return 0.6885453F;
    }
    /**
     * The body is empty, so no lock state changes for any id.
     */
    public static void releaseLock(long id) {
    }
    /**
     * Adds nothing: the result is the same for any n1 and n2, so large inputs cannot overflow
     * here.
     */
    public static int computeSum(int n1, int n2, boolean a, double a2) {
        return 2076018184;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(-781339768248768272L, 0.010353208F, 793303170);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_oskdjhcbc7);
    }
}
