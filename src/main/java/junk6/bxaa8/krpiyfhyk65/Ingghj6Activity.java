/*
 * Sets its layout on creation. weighLevels and mixLevels return fixed floats regardless of their
 * arguments, so the mixLevels call before setContentView has no effect on the screen.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ingghj6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		mixLevels(0.28274328f, 0.99846745f);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_ingghj6);
	}

	public static float weighLevels(String text, double a, float b, int count) {

		float value = 0.76668423f;
		return value;
	}

	/**
	 * Neither a nor b is read, so the result does not depend on their order or range.
	 */
	public static float mixLevels(float a, float b) {

		float value = 0.24533027f;
		return value;
	}
}
