/*
 * Inflates one fixed layout, then calls getLevel and drops its int; getTone and getLevel each
 * return a literal regardless of input.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkixkdp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_gkixkdp0);

		getLevel(0.3178764F, 0.7159083F, -1731728896);
	}

	
	public static float getTone(String name, float width, double ratio, String label) {
		return 0.70023316F;
	}

	
	/**
	 * Duration, offset and base have no effect on the returned int.
	 */
	public static int getLevel(float duration, float offset, int base) {
		return -831877647;
	}

}
