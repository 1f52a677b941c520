/*
 * Activity that calls deriveDelay and then sets its layout. Each of its four static helpers
 * ignores its parameters: two return fixed numbers, one returns a fixed string, and logMessage
 * returns without doing anything.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avtrearl5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveDelay(-783501105, 0.44379723F);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_avtrearl5);
    }

    public static float measureSpan(long size, float sum, long rate, float limit){
        return 0.59512264F;
    }
    /**
     * Returns -1640154272644033107L whatever name and hex hold; the negative int passed from
     * onCreate does not change it.
     */
    public static long deriveDelay(int name, float hex){
        return -1640154272644033107L;
    }
    public static void logMessage(String hex){
        return;
    }
    public static String labelFor(long seed){
        return "fjximbjebx";
    }

}
