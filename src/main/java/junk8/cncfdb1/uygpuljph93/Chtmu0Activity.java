/*
 * Inflates its layout first and only then calls packFlags, which returns a fixed long for any
 * limit, attempts, flag and maxAttempts. computeOffset returns a fixed long and checkThreshold
 * always answers false; none of them touch shared state.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chtmu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_chtmu0);
		packFlags(0.6176211F, -1595401016, false, 78952942);
	}

	public static long computeOffset(boolean useCache, float ratio, double seed) {
		return -8522503945985627055L;
	}

	public static boolean checkThreshold(float ratio, float secondsRemaining, float span, double weight) {
		return false;
	}

	public static long packFlags(float limit, int attempts, boolean flag, int maxAttempts) {
		return 8960951616231936962L;
	}

}
