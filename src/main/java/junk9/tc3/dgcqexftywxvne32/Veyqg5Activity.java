/*
 * onCreate only calls super.onCreate and sets the layout. labelFor and describeState each return a
 * fixed string and are not called within this class.
 */
package junk9.tc3.dgcqexftywxvne32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veyqg5Activity extends Activity {

    public static String labelFor(String text) {
        return "dmtxgn";
    }

    public static String describeState(boolean flag, boolean otherFlag, double ratio) {
        return "ujjiwn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tc3_dgcqexftywxvne32_activity_veyqg5);
    }
}
