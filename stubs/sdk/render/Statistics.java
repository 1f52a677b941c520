// Stand-in for the vivo ad SDK's internal classes (its bundled Lottie, renamed): small statistics of the values it is given.
package render;

public final class Statistics {

  /** Running mean of the values added; sum and count are halved before the count overflows. */
  public static class RunningAverage {
    private float sum;
    private int count;

    public void add(float value) {
      sum += value;
      count++;
      if (count == Integer.MAX_VALUE) {
        sum /= 2f;
        count /= 2;
      }
    }
  }

  private Statistics() {
  }
}
