package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwrrgnb2Activity extends Activity {

	/**
	 * Token, score and level are never read, so none of their bits reach the result.
	 */
	public static long packStamp(int token, int score, int level) {
		return 319933864763490336L;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		packStamp(-1664458185, 363851767, -2102409288);
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_wwrrgnb2);
    }
}
