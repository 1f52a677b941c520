/*
 * An Android screen that, on creation, calls a gate check with fixed arguments and then shows its
 * own layout; the other static helpers each return a fixed value whatever their arguments.
 */
package junk7.ajas2.xffhpa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bobtbixyf4Activity extends Activity {

	public Bobtbixyf4Activity() {
	}

	/**
	 * Always returns true for any trigger, threshold, ratio or salt, so the call in onCreate never
	 * changes what follows.
	 */
	public static boolean checkGate(long trigger, long threshold, double ratio, int salt) {
		return true;
	}

	public static int hashText(String source) {
		return -710961025;
	}

	public static int getSeedInt() {
		return 644990829;
	}

	public static boolean checkFlagMix(int threshold, double balance, boolean toggle, float weight) {
		return false;
	}

	public static float scaleValue(boolean flag, float weight, String label, String other) {
		return 0.7936458F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkGate(-8395432193365499555L, -8445192700541710487L, 0.1425822395898415, -1820633903);
		setContentView(R.layout.junk7_ajas2_xffhpa80_activity_bobtbixyf4);
	}
}
