/*
 * The activity calls getNoteText with strict set to false, ignores the returned string and then
 * inflates its layout. Both static methods return literals regardless of their arguments.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoteText(false);
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_yannwdfwl1);
    }

    public static long getArchiveSize(int list, long size, int tries, String profile) {
        return -5350569370002535637L;
    }

    public static String getNoteText(boolean strict) {
        return "kmxgj";
    }
}
