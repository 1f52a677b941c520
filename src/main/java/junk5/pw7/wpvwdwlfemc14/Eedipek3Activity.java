/*
 * Calls getTimeTag and discards its string before showing one fixed layout; both static helpers
 * return literals.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eedipek3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTimeTag("qdlkp");

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_eedipek3);
	}

	
	public static long getStartTime() {
		return 8177951732871542423L;
	}

	
	/**
	 * The traceId argument is not read.
	 */
	public static String getTimeTag(String traceId) {
		return "hagqny";
	}

}
