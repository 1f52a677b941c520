/*
 * Calls getRatio and ignores its result before inflating one fixed layout. Each of the five static
 * getters returns its own literal and reads none of its parameters, so they can be called in any
 * order.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcigq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRatio(0.3080743264263931, 0.7254770526752019);

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_wcigq4);
	}

	
	public static float getFactor(boolean seed, long arg) {
		return 0.853243F;
	}

	
	public static int getMaxSize() {
		return 220515885;
	}

	
	public static long getExpiry(float factor) {
		return 8833549581966263008L;
	}

	
	public static double getAverage(long time, float weight, int count) {
		return 0.061975609432169176;
	}

	
	public static float getRatio(double ratio, double score) {
		return 0.36108476F;
	}

}
