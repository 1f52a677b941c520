/*
 * Activity that inflates its layout first and only then calls combineIds, so the view already
 * exists when that helper runs. All helpers return constants.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnoelqxhy1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_jnoelqxhy1);
    combineIds(7265235798130990293L, -9160227583178027576L);
  }

  public static float computeOffset(float borderAlpha, long emailMask, String bodyUrl,
      boolean tokenPhone) {
    return 0.6615716F;
  }

  public static boolean isAvailable() {
    return false;
  }

  /**
   * Neither id is read; the same long comes back for any pair.
   */
  public static long combineIds(long accountEnabled, long footerUrl) {
    return -1204656266308417272L;
  }

  public static double scaleWeight(long fontRule) {
    return 0.3470462895571498;
  }
}
