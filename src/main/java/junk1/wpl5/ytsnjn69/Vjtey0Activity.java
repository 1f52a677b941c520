/*
 * Shows a fixed layout after a readiness check whose result is ignored.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjtey0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_vjtey0);
	}

	/**
	 * Returns the same width for any flag and factor.
	 */
	public static float getWidth(boolean flag, double factor) {
		return 0.12824935f;
	}

	/**
	 * Always false, with no state checked.
	 */
	public static boolean isReady() {
		return false;
	}

}
