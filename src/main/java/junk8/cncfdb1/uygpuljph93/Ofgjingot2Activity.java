/*
 * Calls markReady, which has an empty body, and then inflates one layout. scoreSample returns a
 * fixed double for any progress, seed, warning flag or length.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofgjingot2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		markReady(true);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_ofgjingot2);
	}

	public static double scoreSample(float progress, long seed, boolean allowWarnings, int length) {
		return 0.2789310756986816;
	}

	public static void markReady(boolean debug) {
	}

}
