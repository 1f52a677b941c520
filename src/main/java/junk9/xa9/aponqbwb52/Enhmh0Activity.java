/*
 * An Android screen that inflates its layout and then calls getScaleRatio, which returns a fixed
 * float that onCreate does not keep.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enhmh0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_xa9_aponqbwb52_activity_enhmh0);
getScaleRatio();
    }
    public static float getScaleRatio (){
        return 0.3771565F;
    }
}
