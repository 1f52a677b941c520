/*
 * Calls recordEntry, whose body is empty, before setting the layout. The other four static methods
 * take fixed paths and return constants, and onCreate calls none of them.
 */
package junk2.yfajds9.xvfycfvbucxsso98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vitbon8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(9193998858417331017L,"voy",-1177165769986536821L,-323708992);
        setContentView(R.layout.junk2_yfajds9_xvfycfvbucxsso98_activity_vitbon8);
    }
    /**
     * Nothing is stored, so a null label or a negative count has no effect.
     */
    public static void recordEntry(long a,String label,long b,int count){
    }
    /**
     * flag and base are not read, so the same double comes back each time.
     */
    public static double computeRate(boolean flag,long base){
        return 0.4404188306214841;
    }
    /**
     * label is not read, so a null label returns the same float.
     */
    public static float computeDelta(String label,double ratio){
        return 0.3612901F;
    }
    public static String labelText(){
        return "enqtaeebo";
    }
    /**
     * Returns the same negative int on every call.
     */
    public static int countItems(){
        return -1666244638;
    }

}
