/*
 * Activity that calls labelFor before inflating its layout. Each helper returns a literal or does
 * nothing, independent of its arguments.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvemjfx0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    labelFor(682021423);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_tvemjfx0);
  }

  public static String labelFor(int shadowValue) {
    return "dpcvrmppo";
  }

  public static String describeItem(double eventStatus, String headerGamma,
      String taskStatus) {
    return "emmtoby";
  }

  /**
   * Returns false; there are no inputs or state to vary the answer.
   */
  public static boolean isSupported() {
    return false;
  }

  public static void resetState() {
    // Do Nothing.
  }

  /**
   * Returns true whether the argument is true or false.
   */
  public static boolean checkFlag(boolean borderCount) {
    return true;
  }
}
