/*
 * Activity that passes a literal to the empty static applyIndex before inflating its layout.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwnqdvuy4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyIndex(-1608898581);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_jwnqdvuy4);
	}
	
	/**
	 * Has no body, so any id, negative values included, has no effect.
	 */
	public static void applyIndex(int id) {
	}
	
}
