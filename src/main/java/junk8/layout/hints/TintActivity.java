/*
 * Displays one layout. onCreate first calls tintLevel with a literal color string and alpha, then
 * drops the float result. Each static helper returns a constant and reads no argument.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tintLevel("bdjrmuea",0.6557141611508122d);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_ebjoyev5);
    }

    /**
     * Returns the same float for any color, including null, and any alpha.
     */
    public static float tintLevel(String color,double alpha) {
        return 0.50771165f;
    }

    /**
     * Returns one fixed negative long whatever channel values are passed.
     */
    public static long tintSeed(double red,double green,double blue,float alpha) {
        return -116783143349842217L;
    }

    public static float tintBase() {
        return 0.8210048f;
    }

    /**
     * Returns the same string whatever its arguments are. The suffix is not appended.
     */
    public static String tintLabel(String color,double alpha,long timestamp,String suffix) {
        return "fncaseorif";
    }
}
