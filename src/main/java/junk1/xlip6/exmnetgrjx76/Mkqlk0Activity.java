/*
 * Shows a fixed layout after an enabled check whose result is ignored.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkqlk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_mkqlk0);
	}

	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Returns the same key for any weight and count.
	 */
	public static String getKey(double weight, int count) {
		return "acnjmr";
	}

}
