package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjqyyua6Activity extends Activity {

	public static boolean isDisabled() {
		return false;
	}

	public static float weightSum(float count, double rate, boolean tag, float total) {
		return 0.89599746f;
	}

	public static String describeEvent(float source, String payload, boolean at, float total) {
		return "uvtydhdug";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned float is the same for any count, rate, tag or total. It is not assigned, so
		// the layout call gets nothing from it.
		weightSum(0.7621328f, 0.17324560693130453, true, 0.05411762f);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_jjqyyua6);
    }
}
