// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): makes a MetadataDecoder for a format. DEFAULT knows no metadata format (the decoders it would make are not part of this stand-in).
package media.avc;

import com.vivo.google.android.exoplayer3.Format;

public interface MetadataDecoderFactory {

  MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
    @Override
    public boolean supportsFormat(Format format) {
      // Always false here, so no decoder is ever made; ExoPlayer's default accepts ID3.
      return false;
    }

    @Override
    public MetadataDecoder createDecoder(Format format) {
      throw new IllegalArgumentException("Attempted to create decoder for unsupported format");
    }
  };

  boolean supportsFormat(Format format);

  MetadataDecoder createDecoder(Format format);
}
