/*
 * Shows a fixed layout screen, and its static helpers return constants and ignore any arguments
 * given.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojvlpwtd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The factor returned here is unused, so the call does not affect the layout.
		getFactor(-8880942363883349071l, true);
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_ojvlpwtd6);
	}

	public static float getDelay() {
		return 0.98338914f;
	}

	public static String getSuffix(boolean flag, boolean debug, String text) {
		return "sfbbeupp";
	}

	public static String getCaption(String text, double weight, int count) {
		return "mknvbighnd";
	}

	/**
	 * Always true, and no state is consulted.
	 */
	public static boolean isActive() {
		return true;
	}

	public static float getFactor(long seed, boolean flag) {
		return 0.37464565f;
	}

}
