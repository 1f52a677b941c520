/*
 * Screen that sets its layout and then calls mintNonce. Its helpers return fixed values regardless
 * of mode flags or levels.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NonceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_uxbfbe0);
        mintNonce(-2125729997, "mkedgbdelj", 2.0914304e-1f, 7.438388e-1f);
    }

    public static float gaugeLoad(boolean mode, float level, boolean active, long tick) {
        return 9.1280043e-1f;
    }

    /**
     * The same long comes back on every call, so successive results never differ.
     */
    public static long mintNonce(int level, String tag, float weight, float ratio) {
        return 3537254135915494659L;
    }

    public static float fetchScale(boolean mode) {
        return 4.6991754e-1f;
    }
}
