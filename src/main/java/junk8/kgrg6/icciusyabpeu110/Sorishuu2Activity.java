/*
 * Activity that calls getOpacity, which returns one constant, before setting its layout. logEvent
 * records nothing because its body is empty.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sorishuu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getOpacity();
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_sorishuu2);
  }

  public static float getOpacity() {
    return 0.4619128F;
  }

  public static void logEvent(String borderPhone, int layoutTheme, int blurActivation,
      int contentBeta) {
    // Do Nothing.
  }
}
