/*
 * Shows a fixed layout when the activity is created. Its two static helpers each return a constant
 * that ignores every argument, so calling them changes no state.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erhenkis4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		// Activity requires super.onCreate to run first, or the framework throws once creation
		// finishes.
		super.onCreate(icicle);
		mixValue(-5146234554025392075L, true, 0.5910294102178436, 0.1117484078569565);
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_erhenkis4);
	}

	public static String readCodeText() {

		String value = "cxte";
		return value;
	}

	public static long mixValue(long base, boolean flag, double a, double b) {

		long value = 5653470245448345229L;
		return value;
	}
}
