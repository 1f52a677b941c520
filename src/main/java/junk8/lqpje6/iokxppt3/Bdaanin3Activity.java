/*
 * Activity that calls deriveKey with literal arguments before inflating its layout. Every helper
 * returns a fixed value that does not depend on its inputs.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdaanin3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveKey(-1794862946, "mtypg", false);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_bdaanin3);
  }

  /**
   * No key is derived from the inputs; the same long is returned even for a null mode string.
   */
  public static long deriveKey(int shadowHeight, String frameMode, boolean portRatio) {
    return 117398997346898432L;
  }

  public static float scoreItem(int blurZeta, long playerRatio, long sceneOpacity,
      float tagUrl) {
    return 0.7573707F;
  }

  public static float getDefaultRate() {
    return 0.393893F;
  }

  public static float convertUnit(double overlapMode) {
    return 0.29813707F;
  }
}
