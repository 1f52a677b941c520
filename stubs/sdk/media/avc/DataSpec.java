// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): where to read: a URI, the byte position to start at and how many bytes (-1: to the end).
package media.avc;

import android.net.Uri;

public final class DataSpec {

  public final Uri uri;
  public final long position;
  public final long length;

  public DataSpec(Uri uri) {
    this(uri, 0, -1);
  }

  public DataSpec(Uri uri, long position, long length) {
    this.uri = uri;
    this.position = position;
    this.length = length;
  }
}
