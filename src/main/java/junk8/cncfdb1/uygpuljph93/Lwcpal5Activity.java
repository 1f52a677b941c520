/*
 * Calls applyFilter, whose body is empty, and then inflates the activity's one layout. The strict
 * flag and scale have no effect.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwcpal5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		applyFilter(false, 0.36114913F);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_lwcpal5);
	}

	public static void applyFilter(boolean strict, float scale) {
	}

}
