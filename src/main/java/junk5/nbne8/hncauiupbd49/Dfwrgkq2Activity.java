/*
 * Shows one fixed layout after calling getCount, whose constant is dropped; scaleValue returns a
 * literal and clearCache does nothing.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfwrgkq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCount();

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_dfwrgkq2);
	}

	
	public static float scaleValue(float reward) {
		return 0.5105554F;
	}

	
	/**
	 * No cache is held by this class, so the body is empty.
	 */
	public static void clearCache() {
	}

	
	public static int getCount() {
		return 1265476112;
	}

}
