/*
 * Displays one layout. Before inflating it, onCreate passes three literal strings to isLabelReady
 * and drops the boolean result. The other two static helpers return constants.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLabelReady("tbuhqwmaw","lnsigqqndr","sen");

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_bdrshpsgo4);
    }

    /**
     * Returns true for any input, even null strings, because no parameter is read.
     */
    public static boolean isLabelReady(String text,String font,String locale) {
        return true;
    }

    public static double labelWeight(int index,long start,long end) {
        return 0.691373310351935d;
    }

    /**
     * Gives the same short string for every id, flag and timestamp. maxLength does not shorten it.
     */
    public static String labelText(long labelId,boolean upperCase,long timestamp,int maxLength) {
        return "wms";
    }
}
