/*
 * Activity that calls isAllowed, discards its answer and then inflates its layout.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyxqxs7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(true, 0.80368865F, true);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_jyxqxs7);
	}
	
	/**
	 * Returns false for every input, even when both flags are true as in onCreate.
	 */
	public static boolean isAllowed(boolean enabled, float value, boolean flag) {
		return false;
	}
	
}
