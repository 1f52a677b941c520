/*
 * Calls isFlagged before inflating the layout and ignores its result. makeLabel is not called from
 * onCreate.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiwoxgm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged(-1309624306);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_jiwoxgm6);
    }
    /**
     * Returns false for any int, since the argument is never read.
     */
    public static boolean isFlagged(int ratio){
        return false;
    }
    /**
     * base is not read, so a null base still yields the same three-letter string.
     */
    public static String makeLabel(long offset,double scale,boolean flag,String base){
        return "asl";
    }

}
