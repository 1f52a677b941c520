/*
 * Activity that only sets its layout on creation. defaultTitle returns one fixed string and
 * notifyChange returns immediately, and this file calls neither of them.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhdhtc1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_xhdhtc1);
    }

    public static String defaultTitle(){
        return "mtkrwuovs";
    }
    /**
     * The two booleans, the double and the float are never read.
     */
    public static void notifyChange(double limit, boolean state, boolean limit1, float size){
        return;
    }

}
