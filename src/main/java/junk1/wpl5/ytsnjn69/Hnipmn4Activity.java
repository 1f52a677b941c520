/*
 * Shows one fixed layout, and each static helper returns a hard-coded value that never varies with
 * its parameters.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnipmn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the layout set next is the only visible effect of onCreate.
		computeIndex(318260596, 0.39036453f, 506922240);
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_hnipmn4);
	}

	public static String computeIndex(int count, float ratio, int index) {
		return "exa";
	}

	public static long getSeed() {
		return 8609152021365795259l;
	}

	public static int getLimit(float ratio, long seed, int count, boolean flag) {
		return 1161211617;
	}

	/**
	 * Returns the same negative value for every input.
	 */
	public static int computeOffset(int count, int index, long timestamp, double value) {
		return -1056311139;
	}

	public static int getBase() {
		return 1863297758;
	}

}
