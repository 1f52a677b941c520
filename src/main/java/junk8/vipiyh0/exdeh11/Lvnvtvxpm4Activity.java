/*
 * Activity that calls a static method returning a fixed float for any arguments, discards the
 * result, then inflates its layout.
 */
package junk8.vipiyh0.exdeh11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lvnvtvxpm4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale(false, -8426626075945642006L, "uvmu");
		setContentView(R.layout.junk8_vipiyh0_exdeh11_activity_lvnvtvxpm4);
	}
	
	/**
	 * Returns the same value for every combination of enabled, id and value, including a null
	 * value.
	 */
	public static float getScale(boolean enabled, long id, String value) {
		return 0.23514014F;
	}
	
}
