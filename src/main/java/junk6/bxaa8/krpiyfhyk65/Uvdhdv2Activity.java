/*
 * Only sets its layout on creation; none of its five static helpers is called from onCreate. Each
 * helper returns a constant, except applyPriority, which does nothing with its argument.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvdhdv2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_uvdhdv2);
	}

	public static int pickPriority(boolean a, int b, float c, boolean d) {

		int value = -1466754531;
		return value;
	}

	public static int readCount() {

		int value = -1544794175;
		return value;
	}

	public static double scaleValue(int base) {

		double value = 0.21515872022307714;
		return value;
	}

	public static void applyPriority(int base) {}

	/**
	 * Returns false for every base, including NaN or infinity.
	 */
	public static boolean isActive(float base) {

		boolean flag = false;
		return flag;
	}
}
