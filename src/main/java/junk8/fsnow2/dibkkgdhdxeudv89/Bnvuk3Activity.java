/*
 * Calls getColor and then shows its layout; both helpers return fixed values, and getOpacity
 * ignores its flag.
 */
package junk8.fsnow2.dibkkgdhdxeudv89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnvuk3Activity extends Activity {

    public static float getOpacity(boolean flag) {
        return 0.10694283f;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getColor() {
        return -56180288;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColor();
        setContentView(R.layout.junk8_fsnow2_dibkkgdhdxeudv89_activity_bnvuk3);
    }
}
