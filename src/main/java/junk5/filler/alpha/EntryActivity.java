/*
 * Android screen that calls isLoaded, drops its false result, then inflates its layout. getIndex
 * returns the same negative int for any row, column and id, and getWeight never divides by total,
 * so a zero total is accepted.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isLoaded();
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_slwajpyjd1);

    }

    public static double getWeight(int count, int total, float factor) {
        return 0.44200845793807275;
    }

    public static int getColor(float alpha, String name) {
        return -1582810;
    }

    public static boolean isLoaded() {
        return false;
    }

    public static int getIndex(int row, int column, long id) {
        return -1593258976;
    }
}
