/*
 * An activity that calls hashThread with four literal strings before inflating its layout and
 * ignores the int it returns. hashThread does not combine its inputs but returns one constant, so
 * any strings, null included, give the same value; the other helpers likewise return constants or
 * do nothing.
 */
package junk6.idyrxt9.hkmaf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjeobe4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hashThread("gur","uqxjq","cpxwb","yftq");
        setContentView(R.layout.junk6_idyrxt9_hkmaf106_activity_yjeobe4);
    }
    public static String formatBubble(boolean outgoing, int position, float width, boolean grouped) { return "skpv"; }
    public static void scrollToLatest() { }
    public static int hashThread(String first, String second, String third, String fourth) { return -1417915527; }
    public static float getRowHeight(int row, double density) { return 0.010187089F; }
}
