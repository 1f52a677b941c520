/*
 * Displays a single fixed layout when created. Its static helpers compute nothing from their
 * parameters: each returns a literal, and onCreate calls the timeout getter only to drop its
 * result.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlgydh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned long is dropped, so this call has no effect on the layout that follows.
		getTimeoutMillis();

		setContentView(R.layout.junk5_lm8_mffqs24_activity_dlgydh5);
	}

	
	public static long getTimeoutMillis() {
		return -7270049770588577732L;
	}

	
	public static int computeRetryCount(float scale, int flags, int arg) {
		return -1761297451;
	}

	
	public static boolean isEnabled(float weight) {
		return false;
	}

	
	public static String getTitle(boolean found, boolean visible, boolean isAdded, float scale) {
		return "koglxm";
	}

}
