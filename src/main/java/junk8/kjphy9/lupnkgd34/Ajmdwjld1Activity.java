/*
 * Activity that only inflates its layout on creation and calls none of its helpers. Those static
 * methods return fixed values and ignore every argument.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajmdwjld1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_ajmdwjld1);
  }

  /**
   * Reports true for any input value.
   */
  public static boolean isExpired(long galleryDelta) {
    return true;
  }

  public static double computeDiscount(long imageAddress, String iconTitle,
      boolean footerUrl) {
    return 0.9486843836773359;
  }

  public static int getPriority(float blurUrl) {
    return 201012971;
  }

  public static int pickIndex(double snapshotUrl, String shadowId) {
    return -1696948909;
  }
}
