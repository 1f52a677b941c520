/*
 * Shows one fixed layout after calling an index getter whose result is dropped; each static helper
 * here returns a literal and reads none of its parameters.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcgradjb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getIndex(1948324030375856026L);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_wcgradjb3);
	}

	
	public static double getAnswerRatio() {
		return 0.486091745937694;
	}

	
	public static boolean isVisible(long value, String state, double username) {
		return false;
	}

	
	public static int getIndex(long epoch) {
		return -1972636496;
	}

}
