/*
 * Calls getRate, drops its constant double, then shows one fixed layout. The other static helpers,
 * for debug flag, score, bucket and suffix, likewise return literals without reading their
 * parameters, and the class holds no fields.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvwjew1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRate(2011304240, -1516701235, 3292647723665023345L, -90609608);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_cvwjew1);
	}

	
	public static boolean isDebug() {
		return false;
	}

	
	public static float getScore(String type, long flags) {
		return 0.21175432F;
	}

	
	public static int getBucket(double rate, String seed, int lut, float cost) {
		return 1895619744;
	}

	
	public static String getSuffix(double amount, int index, float flags, float x) {
		return "llx";
	}

	
	/**
	 * None of the four arguments changes the result.
	 */
	public static double getRate(int flags, int score, long base, int threshold) {
		return 0.12788033397705656;
	}

}
