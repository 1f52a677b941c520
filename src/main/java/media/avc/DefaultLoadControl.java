package media.avc;

import media.selection.TrackSelections;
import media.source.TrackGroupArray;
import media.util.BufferSizes;

/** The default {@link LoadControl} implementation. */
public final class DefaultLoadControl implements LoadControl {

  /** The default minimum duration of media that the player will attempt to ensure is buffered. */
  public static final int DEFAULT_MIN_BUFFER_MS = 3000;
  /** The default maximum duration of media that the player will attempt to buffer. */
  public static final int DEFAULT_MAX_BUFFER_MS = 8000;
  /**
   * The default duration of media that must be buffered for playback to start or resume following a
   * user action such as a seek.
   */
  public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
  /**
   * The default duration of media that must be buffered for playback to resume after a rebuffer.
   */
  public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;

  public static final int LEVEL_NONE = 0;
  public static final int LEVEL_LOW = 1;
  public static final int LEVEL_HIGH = 2;

  public final BufferAllocator allocator;
  public final long minBufferUs;
  public final long maxBufferUs;
  public final long bufferForPlaybackUs;
  public final long bufferForPlaybackAfterRebufferUs;
  public final PriorityTaskManager priorityTaskManager;

  public int targetBufferSize;
  public boolean isBuffering;

  /** Constructs a DefaultLoadControl with the default values. */
  public DefaultLoadControl() {
    this(new BufferAllocator(true, 65536));
  }

  /**
   * Constructs a DefaultLoadControl with the given {@link BufferAllocator} and default values for
   * the rest.
   *
   * @param allocator The {@link BufferAllocator} that will be used by the player.
   */
  public DefaultLoadControl(BufferAllocator allocator) {
    this(
        allocator,
        DEFAULT_MIN_BUFFER_MS,
        DEFAULT_MAX_BUFFER_MS,
        DEFAULT_BUFFER_FOR_PLAYBACK_MS,
        DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
  }

  /**
   * Constructs a DefaultLoadControl with the given allocator and buffer durations.
   *
   * @param allocator The {@link BufferAllocator}
   * @param minBufferMs The minimum duration of media that the player will attempt to ensure is
   *     buffered.
   * @param maxBufferMs The maximum duration of media that the player will attempt to buffer.
   * @param bufferForPlaybackMs The duration of media that must be buffered for playback to start
   *     or resume following a user action such as a seek.
   * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered for
   *     playback to resume after a rebuffer.
   */
  public DefaultLoadControl(
      BufferAllocator allocator,
      int minBufferMs,
      int maxBufferMs,
      long bufferForPlaybackMs,
      long bufferForPlaybackAfterRebufferMs) {
    this(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
        null);
  }

  /**
   * @param allocator The {@link BufferAllocator}
   * @param minBufferMs The minimum duration of media that the player will attempt to ensure is
   *     buffered.
   * @param maxBufferMs The maximum duration of media that the player will attempt to buffer.
   * @param bufferForPlaybackMs The duration of media that must be buffered for playback to start
   *     or resume following a user action such as a seek.
   * @param bufferForPlaybackAfterRebufferMs The default duration of media that must be buffered for
   *     playback to resume after a rebuffer.
   * @param priorityTaskManager An optional {@link PriorityTaskManager}; may be null.
   */
  public DefaultLoadControl(
      BufferAllocator allocator,
      int minBufferMs,
      int maxBufferMs,
      long bufferForPlaybackMs,
      long bufferForPlaybackAfterRebufferMs,
      PriorityTaskManager priorityTaskManager) {
    this.allocator = allocator;
    this.minBufferUs = minBufferMs * 1000L;
    this.maxBufferUs = maxBufferMs * 1000L;
    this.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
    this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
    this.priorityTaskManager = priorityTaskManager;
  }

  @Override
  public void onStopped() {
    reset(true);
  }

  @Override
  public void onReleased() {
    reset(true);
  }

  @Override
  public Allocator getAllocator() {
    return allocator;
  }

  @Override
  public void onPrepared() {
    reset(false);
  }

  @Override
  public void onTracksSelected(SplashListener[] renderers, TrackGroupArray trackGroups,
      TrackSelections trackSelections) {
    targetBufferSize = 0;
    for (int i = 0; i < renderers.length; i++) {
      if (trackSelections.get(i) != null) {
        int trackType = renderers[i].getTrackType();
        targetBufferSize += BufferSizes.getDefaultBufferSize(trackType);
      }
    }
    allocator.setTargetBufferSize(targetBufferSize);
  }

  @Override
  public boolean shouldContinueLoading(long bufferedDurationUs) {
    int bufferTimeState = getBufferLevel(bufferedDurationUs);
    boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
    isBuffering = bufferTimeState == LEVEL_HIGH
        || (bufferTimeState == LEVEL_LOW && isBuffering && !targetBufferSizeReached);
    return isBuffering;
  }

  @Override
  public boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
    long minBufferDurationUs =
        rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
    return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
  }

  private void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    isBuffering = false;
    if (resetAllocator) {
      allocator.reset();
    }
  }

  private int getBufferLevel(long bufferedDurationUs) {
    if (bufferedDurationUs > maxBufferUs) {
      return LEVEL_NONE;
    } else if (bufferedDurationUs < minBufferUs) {
      return LEVEL_HIGH;
    } else {
      return LEVEL_LOW;
    }
  }

}
