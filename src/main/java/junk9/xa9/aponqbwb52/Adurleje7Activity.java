/*
 * An Android screen whose onCreate calls scaleToMillis before it inflates its layout;
 * scaleToMillis returns a fixed long whatever its input, and the result is not kept.
 */
package junk9.xa9.aponqbwb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adurleje7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                scaleToMillis(0.308506F);
        setContentView(R.layout.junk9_xa9_aponqbwb52_activity_adurleje7);
    }
public static long scaleToMillis (float input){
return -6609379565792607609L;
}
}
