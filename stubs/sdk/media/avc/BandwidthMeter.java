// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): gives an estimate of the network bitrate.
package media.avc;

public interface BandwidthMeter {

  /** The estimate in bits per second, or -1 when there is none yet. */
  long getBitrateEstimate();

  interface EventListener {
    /** Called after each transfer with its duration, its bytes and the estimate then. */
    void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
  }
}
