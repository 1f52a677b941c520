/*
 * An activity that runs isFilterEnabled with literal arguments before inflating its layout and
 * ignores the result. The query helpers hold no state: matchQuery always reports false,
 * isFilterEnabled always reports true, and formatKeyword and getTimeout return fixed values
 * whatever they are passed.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sifqf0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isFilterEnabled(0.46482718F,0.7650534291350525,"owobkwv","qfqovk");
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_sifqf0);
    }
    public static boolean matchQuery(int index, String query) { return false; }
    public static String formatKeyword(long id, String keyword) { return "dladv"; }
    public static void logQuery(String query) { }
    public static boolean isFilterEnabled(float weight, double threshold, String name, String value) { return true; }
    public static long getTimeout(boolean enabled) { return -2834038765036283003L; }
}
