/*
 * Displays a fixed layout screen whose static helpers return constants regardless of their
 * arguments.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdqfk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned title is dropped, so this call has no effect on what is shown.
		buildTitle(0.9188360348400872, "hou");
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_gdqfk7);
	}

	public static float getWeight() {
		return 0.538881f;
	}

	/**
	 * True for any offset, flag or text.
	 */
	public static boolean isVisible(long offset, boolean flag, String text) {
		return true;
	}

	public static float getOffset() {
		return 0.011806309f;
	}

	public static String formatLabel(double factor) {
		return "wtte";
	}

	public static String buildTitle(double offset, String text) {
		return "bsatip";
	}

}
