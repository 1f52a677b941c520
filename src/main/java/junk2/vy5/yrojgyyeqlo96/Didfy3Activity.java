/*
 * Calls prepare, whose body is empty, before inflating the activity's layout. isReady and hashSeed
 * return fixed values, and onCreate does not call them.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Didfy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_didfy3);
    }
    public static void prepare(){
    }
    public static boolean isReady(double value){
        return false;
    }
    /**
     * Neither tag nor salt is read, so any tag, null included, gives the same long.
     */
    public static long hashSeed(String tag,int salt){
        return 1012597826958250241L;
    }

}
