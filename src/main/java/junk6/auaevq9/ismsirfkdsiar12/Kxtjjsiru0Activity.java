/*
 * Inflates a single layout on creation; buildLabel returns the same string whatever its three
 * arguments are.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxtjjsiru0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		// Must precede setContentView, because the base Activity has to be initialized before a
		// content view is attached.
		super.onCreate(icicle);
		buildLabel(1920026821, 0.8217043241498606, 1213343511);
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_kxtjjsiru0);
	}

	public static String buildLabel(int a, double b, int total) {

		String value = "rmhdkgerbo";
		return value;
	}
}
