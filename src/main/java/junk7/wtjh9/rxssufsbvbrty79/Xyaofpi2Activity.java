/*
 * Inflates one layout after calling countItems, which returns the same int whether force is set or
 * not. pickSeed and baseDelay likewise return fixed values, and no helper reads or writes any
 * field.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyaofpi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		countItems(false, 0.43005216F);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_xyaofpi2);
	}

	public static long pickSeed(boolean strict, double threshold, float span) {
		return -2650751315657392273L;
	}

	public static int countItems(boolean force, float factor) {
		return 723267818;
	}

	public static double baseDelay() {
		return 0.019647841845102598;
	}

}
