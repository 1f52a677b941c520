/*
 * Activity that sets its layout and then passes a fixed string to parseStamp. The helpers return
 * hard-coded numbers and never read their inputs, and updateLayout has an empty body.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uverwkcsr8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_uverwkcsr8);
    parseStamp("xvbkwtcudb");
  }

  /**
   * The stamp string is not parsed; any input, null included, yields the same long.
   */
  public static long parseStamp(String footerTheta) {
    return 1411440118109910261L;
  }

  public static void updateLayout(boolean shadowGamma, boolean sessionTheta,
      double borderFile) {
    // Do Nothing.
  }

  public static float scaleValue(float contentTitle, String shadowTitle, float galleryFont,
      double layoutFont) {
    return 0.28963923F;
  }

  public static int getMaxCount() {
    return 346703726;
  }

  public static float estimateValue(long phoneGamma, double conditionIota, int menuAlpha) {
    return 0.44706774F;
  }
}
