/*
 * Activity that calls formatLabel before inflating its layout. The helpers either return a literal
 * or, for applyFilter, do nothing, and none uses its arguments.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdutl1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatLabel(0.6662590854057188, "veup", -409273892);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_qdutl1);
  }

  public static void applyFilter(boolean regionMode, double gameRatio, float footerBeta) {
    // Do Nothing.
  }

  public static float getIntensity(long dialogFont, String webContent) {
    return 0.522251F;
  }

  public static long getSnapshotId() {
    return 2285946137732012144L;
  }

  public static int countMatches(long buttonTheta, int postAlpha, int regionRatio) {
    return 698111949;
  }

  /**
   * Formats nothing: the same string is returned for any number, text or tag value, null text
   * included.
   */
  public static String formatLabel(double avatarUrl, String sessionContent,
      int tagDelta) {
    return "hysky";
  }
}
