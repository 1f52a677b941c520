/*
 * Computes a mix value on creation and discards it, then shows a fixed layout; both sampling
 * methods and the token builder return constants and share no state.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(false, true, 0.66153145F);
        setContentView(R.layout.junk6_xu5_ghvmbhmnxnmqf19_activity_xxxjitdp0);
    }
    public static double sampleWeight(){
        return 0.9075564083331344;
    }
    public static double sampleBias(){
        return 0.8042312437100055;
    }
    public static String makeToken(long stamp,boolean enabled,int index,float weight){
        return "qelyhrido";
    }
    /**
     * Both flags and the weight are ignored, so the result never varies.
     */
    public static double computeMix(boolean primary,boolean secondary,float weight){
        return 0.7153897765496967;
    }
}
