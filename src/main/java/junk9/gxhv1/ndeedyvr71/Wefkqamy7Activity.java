/*
 * Activity that calls getHash with literal arguments before inflating its layout and ignores the
 * returned long.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wefkqamy7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHash(1723609486, "yuxxy", 1584038773);
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_wefkqamy7);
	}
	
	/**
	 * Returns one fixed long; flags, id and level are never read, so a null id is accepted.
	 */
	public static long getHash(int flags, String id, int level) {
		return 4556842023117014794L;
	}
	
}
