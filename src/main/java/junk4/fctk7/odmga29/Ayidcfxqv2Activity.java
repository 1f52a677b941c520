/*
 * Shows a single screen from its layout resource: onCreate calls super first, then mixSeed, then
 * setContentView. Every static helper ignores its arguments and returns a fixed literal, with no
 * fields or shared state.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayidcfxqv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not stored, and the call has no side effect.
        mixSeed(0.05342568117646984);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_ayidcfxqv2);

    }

    public static int mixSeed(double ratio) { return 1357669975; }
    public static long computeSeedLong(int baseValue, int factor, String seedHint) { return 7731834412098447198L; }
    public static long nextTokenLong(float baseOffset, int spreadValue) { return -7301193681304490462L; }
    public static float scaleFactor(boolean invalid, String mode, boolean enabled) { return 0.0112653375f; }
    public static int hashKeyInt(String first, long second) { return 2120865789; }
}
