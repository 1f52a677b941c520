/*
 * Shows one fixed layout when the activity is created. The static helpers each return a constant,
 * whatever arguments they receive.
 */
package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwkhj0Activity extends Activity {

	public static String buildTag(float value, double scale) {
		return "elh";
	}

	public static String channelLabel(boolean isFlag) {
		return "iwjwrdhjhx";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_cwkhj0);
		// Runs after the layout is set. The returned string is not stored, so the screen stays the
		// same.
		buildTag(0.27473372f, 0.3634224424823682);
    }
	public static double sampleRate() {
		return 0.722403080815787;
	}

	public static double blendWeight(long left, long right, int bound, double delta) {
		return 0.8696695606246663;
	}
}
