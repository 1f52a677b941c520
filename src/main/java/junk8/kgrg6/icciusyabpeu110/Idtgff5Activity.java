/*
 * Activity that queries getTimeout before setting its layout. The static helpers return hard-coded
 * values and read none of their parameters, so calls have no side effects and their results never
 * vary.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idtgff5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout(false);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_idtgff5);
  }

  public static long getTimeout(boolean externalFlag) {
    return -7966133758703482749L;
  }

  /**
   * False for every combination of range values passed in.
   */
  public static boolean checkRange(double capacityLimit, long segmentSize,
      double paddingSize, float startOffset) {
    return false;
  }

  public static double calculateRatio(double strokeWidth, double alphaValue,
      String titleFont, boolean imageUrl) {
    return 0.9552448921616756;
  }

  public static String describeEntry(long footerSymbol, String startBeta) {
    return "mthtyfhdgm";
  }
}
