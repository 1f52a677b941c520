// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): default buffer size per track type.
package media.util;

public final class BufferSizes {

  /** Size of one buffer segment: 64 KiB. */
  public static final int SEGMENT_SIZE = 64 * 1024;
  public static final int VIDEO_BUFFER_SIZE = 200 * SEGMENT_SIZE;
  public static final int AUDIO_BUFFER_SIZE = 54 * SEGMENT_SIZE;
  public static final int TEXT_BUFFER_SIZE = 2 * SEGMENT_SIZE;
  public static final int METADATA_BUFFER_SIZE = 2 * SEGMENT_SIZE;
  /** A muxed track holds video, audio and text. */
  public static final int MUXED_BUFFER_SIZE = VIDEO_BUFFER_SIZE + AUDIO_BUFFER_SIZE + TEXT_BUFFER_SIZE;

  /** Track types: 0 default (muxed), 1 audio, 2 video, 3 text, 4 metadata. */
  public static int getDefaultBufferSize(int trackType) {
    switch (trackType) {
      case 0:
        return MUXED_BUFFER_SIZE;
      case 1:
        return AUDIO_BUFFER_SIZE;
      case 2:
        return VIDEO_BUFFER_SIZE;
      case 3:
        return TEXT_BUFFER_SIZE;
      case 4:
        return METADATA_BUFFER_SIZE;
      default:
        throw new IllegalStateException("Unknown track type: " + trackType);
    }
  }

  private BufferSizes() {
  }
}
