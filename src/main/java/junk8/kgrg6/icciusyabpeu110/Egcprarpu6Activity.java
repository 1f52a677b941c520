/*
 * Activity that calls measureValue once before inflating its layout. Every helper here either does
 * nothing or returns a fixed value, whatever input it gets.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egcprarpu6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureValue(48006286, "qpws", -7764339424305732970L);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_egcprarpu6);
  }

  public static String getTitleText() {
    return "ewfjnm";
  }

  public static void applyMode(boolean buttonWidth) {
    // Do Nothing.
  }

  public static void clearCache() {
    // Do Nothing.
  }

  /**
   * Returns the same float for any arguments, including a null string.
   */
  public static float measureValue(int description, String description2,
      long description3) {
    return 0.8035301F;
  }
}
