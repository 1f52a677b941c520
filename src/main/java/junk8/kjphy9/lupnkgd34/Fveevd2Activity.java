/*
 * Activity that runs computeLimit with literal arguments and then inflates its layout. All three
 * helpers return constants and read none of their parameters.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fveevd2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLimit(0.9356312201048288, -45022038, 0.1499911F);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_fveevd2);
  }

  public static double computeLimit(double menuAddress, int playerScale,
      float headerId) {
    return 0.061162692865234236;
  }

  public static float getThreshold(double galleryZeta, String linkPort, float tagAddress) {
    return 0.24338704F;
  }

  /**
   * The count does not depend on the flag or the scale.
   */
  public static int countUnits(boolean playerStatus, float gameScale) {
    return 683110094;
  }
}
