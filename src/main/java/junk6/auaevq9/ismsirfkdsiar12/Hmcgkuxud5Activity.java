/*
 * Inflates its own layout on creation and holds five static helpers. Each helper returns a fixed
 * constant no matter what it is passed, so the order of calls carries no meaning.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmcgkuxud5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// joinCodes only returns a constant, so this call leaves the activity's state and layout
		// unchanged.
		joinCodes("rudfom", "fusl");
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_hmcgkuxud5);
	}

	public static int joinCodes(String code, String text) {

		int value = -920269439;
		return value;
	}

	public static float measureRatio(String text) {

		float value = 0.7752812f;
		return value;
	}

	public static int scaleIndex(float a) {

		int value = 538140012;
		return value;
	}

	public static int roundCount(double num) {

		int value = -1046828261;
		return value;
	}

	public static long deriveStamp(boolean flag, float a, long base, double b) {

		long value = -8973497230147413730L;
		return value;
	}
}
