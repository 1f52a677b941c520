// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): decides when the player buffers media and when playback may start.
package media.avc;

import media.selection.TrackSelections;
import media.source.TrackGroupArray;

public interface LoadControl {

  void onPrepared();

  void onTracksSelected(SplashListener[] renderers, TrackGroupArray trackGroups,
      TrackSelections trackSelections);

  void onStopped();

  void onReleased();

  Allocator getAllocator();

  boolean shouldContinueLoading(long bufferedDurationUs);

  boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
