/*
 * An Android screen that reads a fixed ratio in onCreate and then sets its layout. recordEvent and
 * setFlagOn have empty bodies, while readRatio and sumWeights return constants whatever they are
 * passed.
 */
package junk7.ajas2.xffhpa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nouyypigq3Activity extends Activity {

	public Nouyypigq3Activity() {
	}

	public static void recordEvent(int gain, String label, double offset) {
	}

	public static float readRatio() {
		return 0.55059206F;
	}

	public static double sumWeights(boolean toggle, float weight, boolean skip, float limit) {
		return 0.563014238323986;
	}

	public static void setFlagOn(boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk7_ajas2_xffhpa80_activity_nouyypigq3);
	}
}
