/*
 * onCreate inflates the layout and calls no helper. Both static methods return fixed values
 * whatever they receive, so scoreFor gives the same float even for a null account.
 */
package junk4.iuc3.hvjficcjsoku41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoddtuhn1Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iuc3_hvjficcjsoku41_activity_aoddtuhn1);
        
    }


    public static int retryLimit() {return 1850601412;}
    public static float scoreFor(boolean result,int userId,String account) {return 0.59743434f;}
}
