/*
 * Shows a fixed layout, and its helpers return constants, except the message helper, which does
 * nothing with its arguments.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwggxn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// showMessage has an empty body, so no message appears before the layout is set.
		showMessage("airgy", -2039237292);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_wwggxn4);
	}

	public static long getStart() {
		return -5976171943945404846l;
	}

	public static float getGain(double ratio, int count) {
		return 0.27933663f;
	}

	public static void showMessage(String text, int count) {
	}

	public static double getAngle() {
		return 0.7984450615934845;
	}

}
