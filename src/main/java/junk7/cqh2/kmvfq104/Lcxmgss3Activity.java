/*
 * An Android screen whose onCreate calls testBalance with fixed values and then sets its layout.
 * labelText, balanceIndex and testBalance return constants, with testBalance always false, and
 * pushMarker does nothing with its stamp.
 */
package junk7.cqh2.kmvfq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcxmgss3Activity extends Activity {

	public Lcxmgss3Activity() {
	}

	public static String labelText(long stamp, boolean flag, int offset, long gain) {
		return "frmqmq";
	}

	public static void pushMarker(long stamp) {
	}

	public static int balanceIndex(double gain) {
		return -429403870;
	}

	public static boolean testBalance(float ratio, double gain) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testBalance(0.9140734F, 0.1314774799806827);
		setContentView(R.layout.junk7_cqh2_kmvfq104_activity_lcxmgss3);
	}
}
