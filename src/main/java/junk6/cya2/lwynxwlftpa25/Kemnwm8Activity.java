/*
 * Sets its layout, then calls recordEvent, whose body is empty. The remaining helpers each return
 * a constant, so nothing is stored or shared across calls.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kemnwm8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_kemnwm8);
		recordEvent("ffsm", -1930097516, 0.10206368298244328, "ujvdsr");
	}

	public static String buildId(long seed, boolean ready) {

		String value = "ybigck";
		return value;
	}

	public static int readMark() {

		int value = 1453584094;
		return value;
	}

	/**
	 * Nothing is recorded: the arguments are neither stored nor forwarded, and null strings are
	 * accepted.
	 */
	public static void recordEvent(String text, int score, double rate, String label) {}

	/**
	 * Any text, including null, yields the same long.
	 */
	public static long readSeed(String text) {

		long value = 3309340268117485085L;
		return value;
	}
}
