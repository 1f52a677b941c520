/*
 * Inflates one layout in onCreate after calling computeRatio, which returns a fixed float whatever
 * mode, span and offset it gets. logEvent and saveFlag have empty bodies and keep no state.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ngeypk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		computeRatio("gavit", 0.2674763140693587, 0.05366217587245792);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_ngeypk0);
	}

	public static void logEvent(double val, String tag, long stamp) {
	}

	public static void saveFlag(String tag, long seed) {
	}

	public static float computeRatio(String mode, double span, double offset) {
		return 0.49952817F;
	}

}
