/*
 * Calls stampFor before inflating one layout. lastSeen, lookupId and stampFor each return a fixed
 * long whatever they are passed, so lastSeen never changes between calls. clearCache has an empty
 * body and there is no field to clear.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whdrbclv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		stampFor(0.0031282902F, 0.60818857F, "eevxtj");
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_whdrbclv4);
	}

	public static long lastSeen() {
		return 7740200594784517080L;
	}

	public static long lookupId(boolean force, String value, boolean first, double start) {
		return 4435610037613857868L;
	}

	public static long stampFor(float span, float step, String mode) {
		return -7257423903294743494L;
	}

	public static void clearCache() {
	}

}
