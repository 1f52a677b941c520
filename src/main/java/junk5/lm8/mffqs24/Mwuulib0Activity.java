/*
 * Shows one fixed layout on creation; both static helpers ignore their arguments and return a
 * fixed boolean.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwuulib0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned false is discarded.
		checkState(-2401836922792007340L);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_mwuulib0);
	}

	
	public static boolean isReady(float e, long value) {
		return true;
	}

	
	public static boolean checkState(long count) {
		return false;
	}

}
