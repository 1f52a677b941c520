/*
 * Activity that inflates its layout first and then calls isVisible, discarding the result.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txttqef3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_txttqef3);
		isVisible(1699763196);
	}
	
	/**
	 * Returns true for any flags value, including zero or a negative number.
	 */
	public static boolean isVisible(int flags) {
		return true;
	}
	
}
