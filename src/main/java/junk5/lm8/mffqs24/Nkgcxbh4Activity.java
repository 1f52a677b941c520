/*
 * Inflates one fixed layout, then calls an empty logging method whose arguments go nowhere; the
 * other static helpers return constants regardless of input.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkgcxbh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_nkgcxbh4);

		logEvent(3200574606632835939L, "qtgehuvg");
	}

	
	public static double getScaleFactor(boolean score) {
		return 0.5468570513215769;
	}

	
	public static String formatCode(String delta) {
		return  "imxgw";
	}

	
	/**
	 * Empty body: neither argument is stored or printed.
	 */
	public static void logEvent(long flags, String key) {
	}

	
	public static boolean hasFlag(int context, boolean founds) {
		return false;
	}

}
