// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): base of the renderers: its track type and the hooks the player calls. No sample stream is attached to it here, so readSource reads nothing (-3).
package media.avc;

import com.vivo.google.android.exoplayer3.Format;

public abstract class BaseRenderer implements SplashListener {

  /** readSource results: nothing read, a buffer read, a format read. */
  public static final int RESULT_NOTHING_READ = -3;
  public static final int RESULT_BUFFER_READ = -4;
  public static final int RESULT_FORMAT_READ = -5;

  private final int trackType;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
  }

  @Override
  public final int getTrackType() {
    return trackType;
  }

  /** 3: the format is handled, 0: it is not. */
  public abstract int supportsFormat(Format format);

  public void onStreamChanged(Format[] formats) {
  }

  public void onPositionReset(long positionUs, boolean joining) {
  }

  public void onDisabled() {
  }

  /** Reads the next format or buffer from the attached stream; with no stream nothing is read. */
  public final int readSource(UserInfo formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
    return RESULT_NOTHING_READ;
  }
}
