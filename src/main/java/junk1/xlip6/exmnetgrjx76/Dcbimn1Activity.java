/*
 * Shows a fixed layout screen, and its static helpers return constants or do nothing, independent
 * of their arguments.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcbimn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The height is computed and dropped, so the layout alone determines what appears.
		getHeight();
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_dcbimn1);
	}

	public static float getHeight() {
		return 0.8743444f;
	}

	public static void applyFilter(boolean flag, float factor, long seed, boolean flag1) {
	}

	public static float getRadius(double weight) {
		return 0.26636678f;
	}

	public static String getTitleText() {
		return "sbn";
	}

}
