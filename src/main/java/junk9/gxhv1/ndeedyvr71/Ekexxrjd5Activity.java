/*
 * Activity that calls isOpen before inflating its layout and discards the result; getIndex returns
 * a fixed int and is not called here.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekexxrjd5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_ekexxrjd5);
	}
	
	/**
	 * Returns false on every call.
	 */
	public static boolean isOpen() {
		return false;
	}
	
	public static int getIndex() {
		return 1253910220;
	}
	
}
