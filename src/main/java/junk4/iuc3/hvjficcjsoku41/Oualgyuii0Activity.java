/*
 * Only sets its layout in onCreate. notifyTick has an empty body, so its flag and duration
 * arguments have no effect.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oualgyuii0Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_oualgyuii0);
        
    }


    public static void notifyTick(boolean isEven,double duration) {return;}
}
