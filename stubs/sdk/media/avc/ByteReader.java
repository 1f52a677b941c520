// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): a byte array read from a moving position, big-endian.
package media.avc;

public final class ByteReader {

  public byte[] data;
  public int position;

  public ByteReader(byte[] data) {
    this.data = data;
  }

  public void skipBytes(int bytes) {
    position += bytes;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }
}
