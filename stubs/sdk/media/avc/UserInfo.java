// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): holds the format last read from a stream.
package media.avc;

import com.vivo.google.android.exoplayer3.Format;

public final class UserInfo {

  public Format format;
}
