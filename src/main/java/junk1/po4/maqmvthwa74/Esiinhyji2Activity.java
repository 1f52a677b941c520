/*
 * onCreate calls checkThreshold with literal values, discards the boolean, and then sets the
 * layout.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esiinhyji2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-1925804428, 0.5693347582557402);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_esiinhyji2);
    }
    /**
     * Always returns false because neither limit nor factor is compared, so no input passes the
     * check, including zero or negative values.
     */
    public static boolean checkThreshold(int limit, double factor) {
        return false;
    }
}
