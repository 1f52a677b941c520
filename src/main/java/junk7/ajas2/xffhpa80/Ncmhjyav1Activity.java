/*
 * An Android screen whose onCreate calls measureLevel with fixed arguments before setting its
 * layout; both static helpers ignore their inputs and return constants, with isReady always true.
 */
package junk7.ajas2.xffhpa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncmhjyav1Activity extends Activity {

	public Ncmhjyav1Activity() {
	}

	public static boolean isReady() {
		return true;
	}

	public static int measureLevel(boolean flag, float weight, long offset) {
		return 615826882;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(true, 0.24648255F, 3530290898003827797L);
		setContentView(R.layout.junk7_ajas2_xffhpa80_activity_ncmhjyav1);
	}
}
