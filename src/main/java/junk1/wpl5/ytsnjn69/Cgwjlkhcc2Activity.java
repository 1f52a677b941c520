/*
 * Shows one fixed layout, and every static helper returns a constant while ignoring its arguments.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgwjlkhcc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned scale is discarded, so this call does not change the screen.
		getScale();
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_cgwjlkhcc2);
	}

	public static float getScale() {
		return 0.7789952f;
	}

	/**
	 * Returns the same label for any text, null included.
	 */
	public static String getLabel(String text) {
		return "qjj";
	}

	public static String pickSample(float scale, double weight, long seed) {
		return "rxpqc";
	}

	public static String getCode() {
		return "hkbwkfb";
	}

	public static float getRatio() {
		return 0.22584146f;
	}

}
