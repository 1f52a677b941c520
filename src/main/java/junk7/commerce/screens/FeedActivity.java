/*
 * Inflates a fixed layout on creation after one helper call whose string result is thrown away.
 * The other static helpers likewise return constants or do nothing.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedActivity extends Activity {
    public static void appendFeedItem(float exposure, float idle, double groupId, String shareEnabled) { }


    /**
     * Returns true for any input, including null strings, since neither argument is read.
     */
    public static boolean feedReady(String adultFeed, String locale) { return true; }
    public static String buildFeedTitle(int exposure, String idle, float groupId) { return "fafqaeff"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFeedTitle(-1205068546, "rtdbylqmow", 0.9099702f);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_uxqyt6);
    }
}
