/*
 * Shows a fixed layout after calling an empty timing helper.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyjkh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTiming(8844438784962865180l, true, 4056622531281967161l, 0.6433776615568058);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_gyjkh7);
	}

	/**
	 * The body is empty, so the timestamp, duration and ratio passed from onCreate are never read
	 * or stored.
	 */
	public static void applyTiming(long timestamp, boolean flag, long duration, double ratio) {
	}

}
