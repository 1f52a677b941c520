/*
 * Inflates one layout when the activity is created. scaleFactor ignores its seed, name and hash
 * and always returns the same float, so the call in onCreate changes nothing.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewmvlw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		scaleFactor(0.29961727389732007, "ymrijyfj", 7841928778157528392L);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_ewmvlw5);
	}

	public static float scaleFactor(double seed, String name, long hash) {
		return 0.27987713F;
	}

}
