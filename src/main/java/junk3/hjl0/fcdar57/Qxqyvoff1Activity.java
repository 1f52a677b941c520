package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxqyvoff1Activity extends Activity {

	/**
	 * The body is empty, so neither argument has any effect.
	 */
	public static void applyFlag(boolean count, int threshold) {
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyFlag(false, -1322333863);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_qxqyvoff1);
    }
}
