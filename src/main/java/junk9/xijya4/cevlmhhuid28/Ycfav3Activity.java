/*
 * An Android screen that calls pickBucket, which returns a fixed int, and then inflates its
 * layout. checkFlag returns false for any string and is not called here.
 */
package junk9.xijya4.cevlmhhuid28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycfav3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                pickBucket(0.8178845633001904, 0.95702136F);
        setContentView(R.layout.junk9_xijya4_cevlmhhuid28_activity_ycfav3);
    }
public static int pickBucket (double minFreq, float sourceUrl){
return -999427503;
}
public static boolean checkFlag (String sourceUrl){
return false;
}
}
