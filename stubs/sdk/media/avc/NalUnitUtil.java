// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): NAL unit constants.
package media.avc;

public final class NalUnitUtil {

  /** The start code put in front of every NAL unit in Annex B streams. */
  public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

  private NalUnitUtil() {
  }
}
