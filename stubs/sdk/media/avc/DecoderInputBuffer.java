// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): a buffer of one sample handed to a decoder: its data, time, flags (4: end of stream, Integer.MIN_VALUE: decode only) and sample offset.
package media.avc;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {

  public ByteBuffer data;
  public long timeUs;
  public long subsampleOffsetUs;
  public int flags;

  public void clear() {
    flags = 0;
    if (data != null) {
      data.clear();
    }
  }

  public final boolean getFlag(int flag) {
    return (flags & flag) == flag;
  }
}
