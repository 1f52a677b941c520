// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): the weighted samples of a sliding percentile, with the two orders they are sorted in (the estimator reads and updates them itself).
package media.avc;

import java.util.ArrayList;
import java.util.Comparator;

public final class SlidingPercentile {

  /** Oldest first. */
  public static final Comparator<Sample> INDEX_COMPARATOR = new Comparator<Sample>() {
    @Override
    public int compare(Sample a, Sample b) {
      return Integer.compare(a.index, b.index);
    }
  };

  /** Smallest value first. */
  public static final Comparator<Sample> VALUE_COMPARATOR = new Comparator<Sample>() {
    @Override
    public int compare(Sample a, Sample b) {
      return Float.compare(a.value, b.value);
    }
  };

  public final int maxWeight;
  public final ArrayList<Sample> samples;
  /** Up to 5 dropped samples kept for reuse. */
  public final Sample[] recycledSamples;

  /** -1: not sorted yet, 0: sorted by value, 1: sorted by index. */
  public int currentSortOrder;
  public int nextSampleIndex;
  public int totalWeight;
  public int recycledSampleCount;

  public SlidingPercentile(int maxWeight) {
    this.maxWeight = maxWeight;
    recycledSamples = new Sample[5];
    samples = new ArrayList<>();
    currentSortOrder = -1;
  }

  public static class Sample {
    public int index;
    public int weight;
    public float value;
  }
}
