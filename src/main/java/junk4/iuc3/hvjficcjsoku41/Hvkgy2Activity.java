/*
 * onCreate only runs super and inflates the layout. isReady returns true for every threshold,
 * status and value, including NaN.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvkgy2Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_hvkgy2);
        
    }


    public static boolean isReady(long threshold,boolean status,double value) {return true;}
}
