/*
 * Activity that queries isActive, ignores the answer and inflates its layout.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svnmxd8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_svnmxd8);
	}
	
	/**
	 * Takes no input and returns true on every call.
	 */
	public static boolean isActive() {
		return true;
	}
	
}
