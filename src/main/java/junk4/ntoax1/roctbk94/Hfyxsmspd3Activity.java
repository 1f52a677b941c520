/*
 * onCreate runs super and inflates the layout without calling any helper. blendLevel, startTime
 * and estimateScore each return one literal, so the same value comes back for any inputs,
 * including null event or count strings.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfyxsmspd3Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_hfyxsmspd3);
        
    }


    public static float blendLevel(int duration,float scale,float bias,double rate) {return 0.014298201f;}
    public static long startTime() {return -687742259798393043L;}
    public static float estimateScore(double scale,boolean enabled,String event,String count) {return 0.8047256f;}
}
