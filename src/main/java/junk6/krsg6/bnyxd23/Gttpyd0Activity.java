/*
 * An activity that calls getNoteCount, ignores the constant int it returns, and then inflates its
 * layout; isArchived always returns false.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gttpyd0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getNoteCount();
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_gttpyd0);
    }
    public static int getNoteCount() { return 158079614; }
    public static boolean isArchived() { return false; }
}
