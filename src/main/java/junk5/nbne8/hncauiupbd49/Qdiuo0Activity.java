/*
 * Inflates one fixed layout, then passes a ratio to setThreshold, which, like handleInput, has an
 * empty body and stores nothing.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdiuo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_qdiuo0);

		setThreshold(0.3312871402124804);
	}

	
	public static void handleInput(int index, double offset) {
	}

	
	public static void setThreshold(double ratio) {
	}

}
