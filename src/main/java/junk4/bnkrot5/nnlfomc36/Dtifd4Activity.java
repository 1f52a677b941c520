/*
 * Hands a fixed string, int and double to an empty static helper before inflating the layout; the
 * helper keeps and changes no state.
 */
package junk4.bnkrot5.nnlfomc36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtifd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		equateItem("srcg", -1638497820, 0.18227906446868292d);
		setContentView(R.layout.junk4_bnkrot5_nnlfomc36_activity_dtifd4);
	}

	public static void equateItem(String legend, int acid3, double acid) {
	}
}
