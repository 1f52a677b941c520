/*
 * An Android screen that inflates its layout and then calls isAllowed, which returns false for any
 * input; the result is not kept. makeSeed and nextId return fixed longs whatever their inputs.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqrnub3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_xa9_aponqbwb52_activity_vqrnub3);
        isAllowed(1127367060);
    }
public static long makeSeed (int iterations, int end, int minFreq){
return 3471876617927956236L;
}
public static boolean isAllowed (int end){
return false;
}
public static long nextId (int visible, boolean flags, long minFreq){
return 8999070021666860114L;
}
}
