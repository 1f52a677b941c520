/*
 * Sets one layout as the screen when the activity is created. adjustLayout has an empty body, so
 * none of its four arguments affect anything.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oticskpt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_oticskpt1);
	}

	public static void adjustLayout(boolean useCompact, int widthPx, double secondsRemaining, float progress) {
	}

}
