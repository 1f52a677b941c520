/*
 * Keeps a running average for each value name while enabled and, for the name "__container", also
 * passes each raw value to every FloatListener. Tracking starts disabled, so setEnabled(true) has
 * to come first or setFloatValue drops its input.
 */
package render;

import android.util.ArraySet;
import android.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import graphics.util.RunningAverage;

/** Collects float values by name while enabled and notifies listeners of container values. */
public class LayerValueTracker {

  /**
   * Sorts pairs by their Float in descending order, e.g. 3.0 comes before 1.0, and equal values
   * compare as 0.
   */
  private final Comparator<Pair<String, Float>> hierarchySort = new Comparator<Pair<String, Float>>() {
    @Override
    public int compare(Pair<String, Float> lhs, Pair<String, Float> rhs) {
      float lhsDepth = lhs.second;
      float rhsDepth = rhs.second;
      if (rhsDepth > lhsDepth) {
        return 1;
      } else if (lhsDepth > rhsDepth) {
        return -1;
      } else {
        return 0;
      }
    }
  };

  private boolean enabled = false;
  /**
   * Being a Set, this holds each listener at most once, so each listener is notified once per
   * value.
   */
  private final Set<FloatListener> floatListeners = new ArraySet<>();
  private final Map<String, RunningAverage> floatNameMap = new HashMap<>();

  public void setFloatValue(String name, float value) {
    if (!enabled) {
      return;
    }

    RunningAverage floatRunningAverage = floatNameMap.get(name);
    if (floatRunningAverage == null) {
      floatRunningAverage = new RunningAverage();
      floatNameMap.put(name, floatRunningAverage);
    }
    // The value goes into the average before listeners are called, and listeners get the raw
    // value, not the average.
    floatRunningAverage.add(value);
    if (name.equals("__container")) {
      for (LayerValueTracker.FloatListener listener : floatListeners) {
        listener.onFloatChanged(value);
      }
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public interface FloatListener {
    void onFloatChanged(float f);
  }
}
