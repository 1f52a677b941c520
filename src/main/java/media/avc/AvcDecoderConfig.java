package media.avc;

import com.vivo.google.android.exoplayer3.f;

import java.util.ArrayList;
import java.util.List;

/** Avc configuration data. */
public final class AvcDecoderConfig {

  public static AvcDecoderConfig parse(ByteReader byteReader) throws f {
    try {
      // Skip the leading fields of the configuration record.
      byteReader.skipBytes(4);
      int nalUnitLengthFieldLength = (byteReader.readUnsignedByte() & 0x03) + 1;
      if (nalUnitLengthFieldLength == 3) {
        throw new IllegalStateException();
      }

      List<byte[]> initializationData = new ArrayList<>();
      int numSequenceParameterSets = byteReader.readUnsignedByte() & 0x1F;
      for (int i = 0; i < numSequenceParameterSets; i++) {
        initializationData.add(buildNalUnitPrefix(byteReader));
      }
      int numPictureParameterSets = byteReader.readUnsignedByte();
      for (int i = 0; i < numPictureParameterSets; i++) {
        initializationData.add(buildNalUnitPrefix(byteReader));
      }

      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      if (numSequenceParameterSets > 0) {
        // Initialize width, height, pixel ratio using the first SPS.
        byte[] sps = initializationData.get(0);
        SpsParser.SpsInfo spsInfo = SpsParser.parseSps(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
        width = spsInfo.width;
        height = spsInfo.height;
        pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
      }

      return new AvcDecoderConfig(initializationData, nalUnitLengthFieldLength, width, height,
          pixelWidthHeightRatio);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new f("Error parsing AVC config", e);
    }
  }

  public final List<byte[]> initializationData;

  public final int nalLengthSize;

  /** Width taken from the first SPS, or -1 if there is none. */
  public final int width;
  /** Height taken from the first SPS, or -1 if there is none. */
  public final int height;
  /** Pixel width to height ratio taken from the first SPS, or 1 if there is none. */
  public final float pixelWidthHeightRatio;

  public AvcDecoderConfig(
      List<byte[]> initializationData,
      int nalLengthSize,
      int width,
      int height,
      float pixelWidthHeightRatio) {
    this.initializationData = initializationData;
    this.nalLengthSize = nalLengthSize;
    this.width = width;
    this.height = height;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  /** Reads a length-prefixed NAL unit and returns it with the start code in front. */
  public static byte[] buildNalUnitPrefix(ByteReader byteReader) {
    int length = byteReader.readUnsignedShort();
    int offset = byteReader.position;
    byteReader.skipBytes(length);
    byte[] nalUnitPrefix = new byte[NalUnitUtil.NAL_START_CODE.length + length];
    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, nalUnitPrefix, 0, NalUnitUtil.NAL_START_CODE.length);
    System.arraycopy(byteReader.data, offset, nalUnitPrefix, NalUnitUtil.NAL_START_CODE.length, length);
    return nalUnitPrefix;
  }
}
