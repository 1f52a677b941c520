/*
 * Shows one screen: onCreate calls getIndex with four fixed arguments, then inflates its layout.
 * getIndex, getFactor and getCapacity each return a constant and read none of their parameters.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Muvnrf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long getIndexInput0 = 6041919468146910517L;
        float getIndexInput1 = 0.3399034F;
        String getIndexInput2 = "phdxvhrcux";
        int getIndexInput3 = -691982510;
        int _result = getIndex(getIndexInput0, getIndexInput1, getIndexInput2, getIndexInput3);

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_muvnrf1);
    }

    /**
     * Gives the same negative int on every call, whatever the four arguments, null v2 included.
     */
    public static int getIndex(long v0, float v1, String v2, int v3) {
        return -144964760;
    }

    public static float getFactor(float v0, long v1) {
        return 0.100563824F;
    }

    public static int getCapacity(double v0, String v1) {
        return -1448043478;
    }
}
