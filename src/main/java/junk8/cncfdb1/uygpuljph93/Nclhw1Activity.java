/*
 * Calls estimateLoad before inflating one layout; it returns a fixed double whatever offset, flag
 * or scale it gets. computeSpan likewise returns one fixed long for any end, attempt count and
 * start offset.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nclhw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		estimateLoad(-679265249490263920L, true, 0.9593628814209669);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_nclhw1);
	}

	public static long computeSpan(long end, int maxAttempts, long startOffset) {
		return -5786610706707756560L;
	}

	public static double estimateLoad(long offset, boolean secondsRemaining, double scale) {
		return 0.38250564240234475;
	}

}
