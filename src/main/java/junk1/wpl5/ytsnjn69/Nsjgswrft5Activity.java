/*
 * Shows a fixed layout, and of its two helpers one returns a constant while the other does
 * nothing.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsjgswrft5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetItems(523080379, "tbugilmuba");
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_nsjgswrft5);
	}

	public static float scaleValue(double factor, boolean flag, String text, boolean flag1) {
		return 0.75869787f;
	}

	/**
	 * The body is empty, so passing any count or text, null included, changes nothing.
	 */
	public static void resetItems(int count, String text) {
	}

}
