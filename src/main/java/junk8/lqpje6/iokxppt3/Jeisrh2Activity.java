/*
 * Activity that inflates its layout and then calls computeIndex. The helpers return fixed values
 * without reading their arguments.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeisrh2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_jeisrh2);
    computeIndex(0.42086825345867784, 0.6879185F, 0.9233463035447033, -1649961864);
  }

  public static int computeIndex(double scaleId, float ratioIota, double limitId,
      int layoutFile) {
    return -1892990116;
  }

  /**
   * Nothing is hashed; the result is one constant for any four inputs.
   */
  public static long hashEntries(String contentPort, int sessionVolume, String alphaMode,
      String portBeta) {
    return -2466217403274855383L;
  }

  /**
   * Accepts every name, including null or empty strings, since the argument is never examined.
   */
  public static boolean isValidName(String portName) {
    return true;
  }
}
