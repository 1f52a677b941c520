/*
 * Activity that builds a message from literal arguments before inflating its layout, then discards
 * the result.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llgis6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(6335142131136193849L, "bsoytvndv", -3168697352342465245L, "anct");
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_llgis6);
	}
	
	/**
	 * Returns one fixed string; code, name, delay and label are never read, so null strings are
	 * accepted.
	 */
	public static String buildMessage(long code, String name, long delay, String label) {
		return "ogvrjro";
	}
	
}
