/*
 * An Android screen whose onCreate only sets its layout. tallyCount, scoreTotal and sampleWeight
 * ignore their parameters and return constants, isEnabled is always true, and noteEntry has an
 * empty body, so no string argument is ever read and null is accepted.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Milhk6Activity extends Activity {

	public Milhk6Activity() {
	}

	public static int tallyCount(long trigger, String query, int offset) {
		return -1620081089;
	}

	public static int scoreTotal(long offset, float weight, String label, double ratio) {
		return 1597564344;
	}

	public static double sampleWeight(int offset, float ratio, double threshold, long trigger) {
		return 0.2732881112459905;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static void noteEntry(String key, String label, int salt, long marker) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_milhk6);
	}
}
