/*
 * An Android screen whose onCreate calls lookupStamp with a fixed limit before setting its layout.
 * lookupStamp, driftStamp and nameText return constants whatever they receive, and logLabel has an
 * empty body.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrqvw3Activity extends Activity {

	public Yrqvw3Activity() {
	}

	public static long lookupStamp(int limit) {
		return 244798806884212398L;
	}

	public static long driftStamp(boolean flag, long limit, int offset) {
		return -777021486898943248L;
	}

	public static String nameText() {
		return "qxjd";
	}

	public static void logLabel(String label) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupStamp(-1541759888);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_yrqvw3);
	}
}
