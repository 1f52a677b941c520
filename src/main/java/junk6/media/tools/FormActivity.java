/*
 * On creation the activity inflates its layout first and only then calls computeChecksum, dropping
 * the result. The static helpers return constants that do not depend on their inputs, and
 * resetFormFields has an empty body.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_dklmftwo2);
        computeChecksum(0.16995136934199828, "pvyncrqyo", false, true);
    }

    public static void resetFormFields() {
    }

    public static float getFieldWeight(int height, String city, long traceId, float strength) {
        return 0.8435093F;
    }

    public static boolean isFormValid(long timeout, boolean flag) {
        return true;
    }

    /**
     * Returns the same fixed long for any timeout, source and flag values.
     */
    public static long computeChecksum(double timeout, String source, boolean debug, boolean flag) {
        return -7749850893509974212L;
    }
}
