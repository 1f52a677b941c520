/*
 * Activity that calls checkState with fixed arguments before setting its layout. Each helper
 * returns a constant regardless of input.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmpaks5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkState(true, -1514798009);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_bmpaks5);
  }

  public static long readTimestamp(String portTheta) {
    return -4837734862921907267L;
  }

  public static String normalizeKey(String footerId) {
    return "hoyl";
  }

  /**
   * Returns false for any arguments, so the call in onCreate cannot change what happens next.
   */
  public static boolean checkState(boolean overlapId, int playerVolume) {
    return false;
  }
}
