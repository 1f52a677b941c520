/*
 * Activity that calls buildCode with literal values before setting its layout. All three helpers
 * return constants independent of their parameters.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyplg4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode(0.6771101021065311, -5791166474339472344L, 0.2746041596749512);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_nyplg4);
  }

  public static int getShareCount() {
    return 801353353;
  }

  public static double estimateReach(long scaleId, float searchHeight) {
    return 0.4844015144682987;
  }

  /**
   * The code is not built from the inputs; any arguments give the same long.
   */
  public static long buildCode(double headerAlpha, long menuScale, double titleAddress) {
    return 1066132994064874815L;
  }
}
