/*
 * An Android screen that calls roundIndex in onCreate and then sets its layout. roundIndex,
 * composeLabel and describeKind return constants whatever their inputs, so a distance of 0.6 or
 * any other gives the same index; adjustLevel does nothing.
 */
package junk7.cqh2.kmvfq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjxqhb4Activity extends Activity {

	public Tjxqhb4Activity() {
	}

	public static int roundIndex(double distance) {
		return -1193007710;
	}

	public static String composeLabel(String query, double seed, boolean toggle) {
		return "yhpp";
	}

	public static String describeKind(int threshold, boolean toggle) {
		return "vjbdw";
	}

	public static void adjustLevel(float ratio, int target) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		roundIndex(0.60864199317083);
		setContentView(R.layout.junk7_cqh2_kmvfq104_activity_tjxqhb4);
	}
}
