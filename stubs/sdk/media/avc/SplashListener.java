// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): a renderer of one kind of track (its track type is what the load control reads).
package media.avc;

public interface SplashListener {

  /** The track type: 0 default, 1 audio, 2 video, 3 text, 4 metadata. */
  int getTrackType();

  void render(long positionUs, long elapsedRealtimeUs);

  boolean isReady();

  boolean isEnded();
}
