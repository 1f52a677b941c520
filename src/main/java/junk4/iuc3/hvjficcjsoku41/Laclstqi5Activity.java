/*
 * Shows one layout after onCreate calls computeWeight. Every static helper returns a constant or,
 * in the case of flushQueue, returns at once; hasAccess is true unconditionally.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Laclstqi5Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored, so the layout does not depend on it.
        computeWeight(1051474969886486318L, 0.9917927885328253, 0.32136727490560313, true);
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_laclstqi5);
        
    }


    public static double sampleRate(String label,float target,double offset) {return 0.9631507725803725d;}
    public static float computeWeight(long slotId,double size,double payload,boolean enabled) {return 0.008949161f;}
    public static void flushQueue() {return;}
    public static String buildTag(float delta) {return "eqoqeuud";}
    public static boolean hasAccess() {return true;}
}
