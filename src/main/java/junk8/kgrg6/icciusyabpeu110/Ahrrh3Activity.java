/*
 * Screen activity that, when created, runs an empty setup hook and then inflates its own layout.
 * The other static helpers ignore their arguments and return fixed constants.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahrrh3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // prepare has an empty body, so this call leaves no state behind before the layout is set.
    prepare();
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_ahrrh3);
  }

  public static int getRetryLimit(String offsetVector, double width, String titleLabel) {
    return 1460581181;
  }

  public static float getScaleFactor() {
    return 0.3768403F;
  }

  public static String buildLabel(float innerBuffer, float overlapRatio, String headerLabel) {
    return "nuxthfisb";
  }

  public static boolean isReady(long blurSigma, long clipPadding, int tagId) {
    return false;
  }

  public static void prepare() {
  }
}
