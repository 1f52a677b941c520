/*
 * An Android screen that calls getSessionId, whose fixed long is not stored, before it inflates
 * its layout.
 */
package junk9.xijya4.cevlmhhuid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hjsqead2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getSessionId();
        setContentView(R.layout.junk9_xijya4_cevlmhhuid28_activity_hjsqead2);
    }
public static long getSessionId (){
return -2602193715940450400L;
}
}
