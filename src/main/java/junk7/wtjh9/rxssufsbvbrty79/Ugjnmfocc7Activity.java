/*
 * Calls defaultRate and then inflates one layout in onCreate. Each static helper ignores its
 * arguments: isValid always answers true, timeoutMillis returns the same negative long for every
 * mode, blendWeight returns one float, and applyFlag does nothing.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugjnmfocc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		defaultRate();
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_ugjnmfocc7);
	}

	public static boolean isValid(String key, double seed) {
		return true;
	}

	public static double defaultRate() {
		return 0.0156199231711307;
	}

	public static long timeoutMillis(int mode) {
		return -7420784849099842239L;
	}

	public static void applyFlag(boolean val) {
	}

	public static float blendWeight(boolean left, boolean right) {
		return 0.49727064F;
	}

}
