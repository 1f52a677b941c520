/*
 * Shows a fixed layout when created; readScale takes no input and returns the same float on each
 * call.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uofehgfhv3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readScale();
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_uofehgfhv3);
	}

	public static float readScale() {

		float value = 0.8748133f;
		return value;
	}
}
