/*
 * Calls a static helper with four fixed arguments before setting the layout. Each of the three
 * static helpers returns one constant and reads none of its parameters, so the calls can come in
 * any order.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmgmaamf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPeriod(420894432, 0.5987201f, true, 8887070750768693791L);
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_dmgmaamf5);
	}

	public static long isCounterValue() {
		return 4100815144981217741L;
	}

	public static float isPeriod(int acid2, float acid, boolean acid4, long acid3) {
		return 0.90123206f;
	}

	public static double getLegendType(float acid2, boolean acid, long acid3, double acid4) {
		return 0.8770475429079293;
	}
}
