/*
 * onCreate only runs super and sets the layout. rollingTotal and hashSlot return fixed values, so
 * no total accumulates across calls and every eventHint, including null, maps to the same slot.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pndevdixu2Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_pndevdixu2);
        
    }


    public static long rollingTotal(int offsetLimit,long accountBase,float quotaBase,boolean isEven) {return 7994772123763772143L;}
    public static int hashSlot(String eventHint,long bucket) {return -1783063040;}
}
