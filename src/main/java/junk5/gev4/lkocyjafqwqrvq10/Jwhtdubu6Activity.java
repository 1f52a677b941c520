/*
 * Screen that calls parseToken with a literal during onCreate, then sets its content view.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwhtdubu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseToken("vvk");
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_jwhtdubu6);
    }


    /**
     * No parsing takes place: any level, null included, maps to the same long.
     */
    public static long parseToken(String level) {
        return 2764408056137074465L;
    }

}
