/*
 * Activity that calls adjustSpacing, whose body is empty, before inflating its layout.
 * measureRatio returns one fixed double for either boolean.
 */
package junk8.kgrg6.icciusyabpeu110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Viwebf4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustSpacing(0.31541216F);
    setContentView(R.layout.junk8_kgrg6_icciusyabpeu110_activity_viwebf4);
  }

  public static void adjustSpacing(float itemAlpha) {
    // Do Nothing.
  }

  public static double measureRatio(boolean regionLimit) {
    return 0.3696193545926322;
  }
}
