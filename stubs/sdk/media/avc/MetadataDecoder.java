// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): decodes the metadata held in a buffer.
package media.avc;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

public interface MetadataDecoder {

  Metadata decode(DecoderInputBuffer buffer);
}
