/*
 * Calls getCode, which returns the same int for either flag, then shows one fixed layout.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvcprj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCode(true);

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_rvcprj5);
	}

	
	/**
	 * The key argument never affects the result.
	 */
	public static int getCode(boolean key) {
		return -314436795;
	}

}
