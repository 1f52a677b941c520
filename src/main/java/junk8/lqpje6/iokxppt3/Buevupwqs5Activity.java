/*
 * Activity that reads the constant from getImageId, a method with no inputs or side effects, and
 * then inflates its layout.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buevupwqs5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getImageId();
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_buevupwqs5);
  }

  public static long getImageId() {
    return -6955692927367948310L;
  }
}
