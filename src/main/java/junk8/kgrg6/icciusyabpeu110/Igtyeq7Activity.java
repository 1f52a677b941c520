/*
 * Activity that reads the fixed value from getDelay, then inflates its layout; getDelay takes no
 * input and has no side effects.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igtyeq7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDelay();
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_igtyeq7);
  }

  public static long getDelay() {
    return -9021351845591841063L;
  }
}
