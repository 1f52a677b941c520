/*
 * Sets one layout and then calls labelFor, whose fixed string result is not used by the screen.
 * Every helper returns a literal independent of its arguments: bucketCount and countItems give
 * negative counts, and describeState gives the same text for any status.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wixqoqqh1Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_wixqoqqh1);
        
        Wixqoqqh1Activity.labelFor(-1759864418,-7077290706900816069L);
    }


    public static int bucketCount(float range) {return -489318098;}
    public static int countItems(int batch,int offset,long score,boolean threshold) {return -547915522;}
    public static String describeState(long status,boolean accepted,boolean enabled,String region) {return "sdi";}
    public static String labelFor(int score,long flag) {return "kiktvg";}
}
