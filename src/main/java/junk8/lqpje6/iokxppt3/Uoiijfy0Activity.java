/*
 * Activity that passes literal values to pickValue and then inflates its layout. The rating and
 * vote helpers return fixed numbers and read none of their parameters.
 */
package junk8.lqpje6.iokxppt3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uoiijfy0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickValue(0.059295714F, "nnjljptgm", -220745567845524271L, -5165110336836567199L);
    setContentView(R.layout.junk8_lqpje6_iokxppt3_activity_uoiijfy0);
  }

  public static double getStarRating(boolean productZeta) {
    return 0.9367937742574359;
  }

  public static double scaleRating(String labelRatio, int shareRank, double offsetPhone) {
    return 0.0534974434680866;
  }

  public static long getTotalVotes(float languageOffset, long authorMode, double roomLimit,
      boolean dialogLimit) {
    return 239223635901393491L;
  }

  /**
   * Nothing is picked from the inputs; the float, string and both longs are ignored and one
   * constant long is returned.
   */
  public static long pickValue(float phoneBeta, String channelAlpha, long sessionRate,
      long linkTheta) {
    return 2237947648341901887L;
  }
}
