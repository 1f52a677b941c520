/*
 * Activity that calls toggleSound, an empty method, before setting its layout. nameFor returns the
 * same string for every int.
 */
package junk8.kjphy9.lupnkgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Synbq3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toggleSound(true);
    setContentView(R.layout.junk8_kjphy9_lupnkgd34_activity_synbq3);
  }

  public static void toggleSound(boolean toggleUrl) {
    // Do Nothing.
  }

  public static String nameFor(int capacityBeta) {
    return "avnq";
  }
}
