/*
 * Activity that calls isActive before setting its layout. Each of the five helpers returns one
 * hard-coded value regardless of what is passed in, so repeated calls are interchangeable.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thymvobh6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isActive(false);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_thymvobh6);
  }

  public static int countVotes(long galleryMode, String scaleGamma, float customFile,
      int dialogPort) {
    return -1031654891;
  }

  public static long getCreatedAt(boolean mentionIota, double gameGamma) {
    return 3563351298811001241L;
  }

  public static String formatAuthor(float linkScale, float frameZeta, long receiverTheta) {
    return "crjucmkpv";
  }

  public static double getScore(long rankPhone) {
    return 0.3801260720330184;
  }

  /**
   * Returns true whether the filter flag is set or not.
   */
  public static boolean isActive(boolean filterFile) {
    return true;
  }
}
