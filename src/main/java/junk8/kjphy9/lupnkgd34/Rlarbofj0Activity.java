/*
 * Activity that inflates its layout and afterwards calls computeRank with literal values.
 * computeRank ignores all four arguments and returns a single fixed int.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlarbofj0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_rlarbofj0);
    computeRank(true, -9172526512120124004L, 0.056996303693590766, 7986765093121985551L);
  }

  public static int computeRank(boolean contentInput, long blurLimit, double emailAddress,
      long imageCode) {
    return -1741918068;
  }
}
