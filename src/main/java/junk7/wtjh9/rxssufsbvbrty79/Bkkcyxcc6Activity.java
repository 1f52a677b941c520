/*
 * Inflates one layout in onCreate after calling configure. Every static helper ignores its
 * arguments: configure does nothing, and the others return fixed values, so computeToken gives the
 * same long for any input.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkkcyxcc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The order against setContentView has no effect here, since configure has an empty body.
		configure(27561672, 8004856859613540798L, 0.8633188F);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_bkkcyxcc6);
	}

	public static float defaultScale() {
		return 0.33497208F;
	}

	public static long computeToken(int variant, float threshold, String name, String type) {
		return 6557565423832738944L;
	}

	public static void configure(int limit, long epoch, float threshold) {
	}

	public static long computeStamp(float threshold) {
		return 4219395314106468309L;
	}

	public static String buildLabel(int offset, long start, long end, double scale) {
		return "fcn";
	}

}
