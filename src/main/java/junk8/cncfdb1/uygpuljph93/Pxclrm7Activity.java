/*
 * Calls tagFor and then inflates one layout. tagFor returns the same string for any start, span
 * and flags, and prepare has an empty body, so nothing is kept.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxclrm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		tagFor(0.38953027762451486, 1531588228, false, 0.8094949970615494);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_pxclrm7);
	}

	public static void prepare() {
	}

	public static String tagFor(double start, int displayName, boolean first, double span) {
		return "lwolpg";
	}

}
