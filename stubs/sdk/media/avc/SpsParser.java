// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): reads the picture size and pixel aspect ratio from an H.264 sequence parameter set.
package media.avc;

public final class SpsParser {

  /** Sample aspect ratios of aspect_ratio_idc 1..16 (H.264 table E-1), as width / height. */
  private static final float[] ASPECT_RATIOS = new float[] {
      1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
      80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};
  private static final int EXTENDED_SAR = 255;

  public static final class SpsInfo {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsInfo(int width, int height, float pixelWidthHeightRatio) {
      this.width = width;
      this.height = height;
      this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
  }

  /**
   * Parses the SPS NAL unit held in data[offset..limit), offset pointing at its header byte.
   */
  public static SpsInfo parseSps(byte[] data, int offset, int limit) {
    BitReader bits = new BitReader(data, offset, limit);
    bits.skip(8); // NAL unit header
    int profileIdc = bits.read(8);
    bits.skip(16); // constraint flags, reserved bits, level_idc
    bits.readUe(); // seq_parameter_set_id

    int chromaFormatIdc = 1;
    boolean separateColourPlane = false;
    if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
        || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
        || profileIdc == 128 || profileIdc == 138 || profileIdc == 139 || profileIdc == 134
        || profileIdc == 135) {
      chromaFormatIdc = bits.readUe();
      if (chromaFormatIdc == 3) {
        separateColourPlane = bits.read(1) == 1;
      }
      bits.readUe(); // bit_depth_luma_minus8
      bits.readUe(); // bit_depth_chroma_minus8
      bits.skip(1); // qpprime_y_zero_transform_bypass_flag
      if (bits.read(1) == 1) { // seq_scaling_matrix_present_flag
        int lists = chromaFormatIdc != 3 ? 8 : 12;
        for (int i = 0; i < lists; i++) {
          if (bits.read(1) == 1) {
            skipScalingList(bits, i < 6 ? 16 : 64);
          }
        }
      }
    }

    bits.readUe(); // log2_max_frame_num_minus4
    int picOrderCntType = bits.readUe();
    if (picOrderCntType == 0) {
      bits.readUe(); // log2_max_pic_order_cnt_lsb_minus4
    } else if (picOrderCntType == 1) {
      bits.skip(1); // delta_pic_order_always_zero_flag
      bits.readSe(); // offset_for_non_ref_pic
      bits.readSe(); // offset_for_top_to_bottom_field
      int cycle = bits.readUe();
      for (int i = 0; i < cycle; i++) {
        bits.readSe();
      }
    }
    bits.readUe(); // max_num_ref_frames
    bits.skip(1); // gaps_in_frame_num_value_allowed_flag

    int widthInMbs = bits.readUe() + 1;
    int heightInMapUnits = bits.readUe() + 1;
    int frameMbsOnly = bits.read(1);
    if (frameMbsOnly == 0) {
      bits.skip(1); // mb_adaptive_frame_field_flag
    }
    bits.skip(1); // direct_8x8_inference_flag

    int width = widthInMbs * 16;
    int height = (2 - frameMbsOnly) * heightInMapUnits * 16;
    if (bits.read(1) == 1) { // frame_cropping_flag
      int left = bits.readUe();
      int right = bits.readUe();
      int top = bits.readUe();
      int bottom = bits.readUe();
      int cropUnitX;
      int cropUnitY;
      int chromaArrayType = separateColourPlane ? 0 : chromaFormatIdc;
      if (chromaArrayType == 0) {
        cropUnitX = 1;
        cropUnitY = 2 - frameMbsOnly;
      } else {
        int subWidthC = chromaArrayType == 3 ? 1 : 2;
        int subHeightC = chromaArrayType == 1 ? 2 : 1;
        cropUnitX = subWidthC;
        cropUnitY = subHeightC * (2 - frameMbsOnly);
      }
      width -= (left + right) * cropUnitX;
      height -= (top + bottom) * cropUnitY;
    }

    float pixelWidthHeightRatio = 1;
    if (bits.read(1) == 1 && bits.read(1) == 1) { // vui_parameters_present, aspect_ratio_info_present
      int aspectRatioIdc = bits.read(8);
      if (aspectRatioIdc == EXTENDED_SAR) {
        int sarWidth = bits.read(16);
        int sarHeight = bits.read(16);
        if (sarWidth != 0 && sarHeight != 0) {
          pixelWidthHeightRatio = (float) sarWidth / sarHeight;
        }
      } else if (aspectRatioIdc > 0 && aspectRatioIdc < ASPECT_RATIOS.length) {
        pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
      }
    }
    return new SpsInfo(width, height, pixelWidthHeightRatio);
  }

  private static void skipScalingList(BitReader bits, int size) {
    int lastScale = 8;
    int nextScale = 8;
    for (int i = 0; i < size; i++) {
      if (nextScale != 0) {
        int delta = bits.readSe();
        nextScale = (lastScale + delta + 256) % 256;
      }
      lastScale = nextScale == 0 ? lastScale : nextScale;
    }
  }

  /** Reads bits of a NAL unit, dropping the emulation prevention byte 3 that follows 0, 0. */
  private static final class BitReader {
    private final byte[] data;
    private final int limit;
    private int byteOffset;
    private int bitOffset;
    private int zeroBytes;

    BitReader(byte[] data, int offset, int limit) {
      this.data = data;
      this.byteOffset = offset;
      this.limit = limit;
    }

    int read(int count) {
      int value = 0;
      for (int i = 0; i < count; i++) {
        value = (value << 1) | readBit();
      }
      return value;
    }

    void skip(int count) {
      read(count);
    }

    int readUe() {
      int leadingZeros = 0;
      while (readBit() == 0) {
        leadingZeros++;
        if (leadingZeros > 31) {
          throw new IllegalStateException("Malformed Exp-Golomb code");
        }
      }
      return (int) ((1L << leadingZeros) - 1 + (leadingZeros > 0 ? read(leadingZeros) : 0));
    }

    int readSe() {
      int codeNum = readUe();
      return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private int readBit() {
      if (bitOffset == 0) {
        // Entering a new byte: 0, 0, 3 marks an inserted byte that is not part of the data.
        if (zeroBytes >= 2 && byteOffset < limit && data[byteOffset] == 3) {
          byteOffset++;
          zeroBytes = 0;
        }
        if (byteOffset >= limit) {
          throw new ArrayIndexOutOfBoundsException("SPS ends early");
        }
      }
      int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
      if (++bitOffset == 8) {
        zeroBytes = data[byteOffset] == 0 ? zeroBytes + 1 : 0;
        bitOffset = 0;
        byteOffset++;
      }
      return bit;
    }
  }

  private SpsParser() {
  }
}
