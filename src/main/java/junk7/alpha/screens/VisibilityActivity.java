/*
 * Runs a visibility check with a fixed id and alpha, ignores the answer, and shows a fixed layout.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(352470008, 0.3705784F);
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_hrxnxf4);
    }
    /**
     * Returns true for any id or alpha.
     */
    public static boolean isVisible(int id,float alpha){
        return true;
    }
}
