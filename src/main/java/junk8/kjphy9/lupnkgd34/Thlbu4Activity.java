/*
 * Activity that sets its layout and then calls readRatio. The helpers here return hard-coded
 * strings or numbers, or do nothing, and none reads its arguments.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thlbu4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_thlbu4);
    readRatio("ggdmo");
  }

  public static String makeToken(String volumeBeta, long phoneNumber) {
    return "efihctr";
  }

  public static void animateStep(float shadowIota, float borderSigma) {
    // Do Nothing.
  }

  public static float readRatio(String titleMode) {
    return 0.8386833F;
  }

  /**
   * No average is taken; the three ints are ignored and one constant is returned.
   */
  public static double averageOf(int blurLimit, int linkLimit, int headerMode) {
    return 0.3799569473260831;
  }

  public static long lookupId(long serverUrl) {
    return 4826676083115164330L;
  }
}
