/*
 * Screen that shows its layout on creation. Its static helpers ignore their inputs and return
 * fixed values.
 */
package junk8.extras.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CueLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cueLabel always yields "doko" and changes nothing, so the screen is the same with or
        // without this call.
        cueLabel(-434413812, "pbhsyee");
        setContentView(R.layout.junk8_uvw8_mawylet33_activity_lgjdi4);
    }

    public static int countSlots(boolean active, double ratio) {
        return -119836930;
    }

    public static float gaugeRatio(boolean mode, boolean active) {
        return 1.6231048e-1f;
    }

    public static float readSpread() {
        return 8.598447e-1f;
    }

    public static String cueLabel(int id, String name) {
        return "doko";
    }
}
