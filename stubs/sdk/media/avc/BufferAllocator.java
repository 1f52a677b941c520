// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): allocator that hands out fixed-size blocks and keeps a byte target for the buffer.
package media.avc;

public final class BufferAllocator implements Allocator {

  public final boolean trimOnReset;
  public final int individualAllocationSize;

  public int targetBufferSize;
  public int allocatedCount;

  /**
   * @param trimOnReset Whether a reset also drops the byte target.
   * @param individualAllocationSize The size of each block in bytes.
   */
  public BufferAllocator(boolean trimOnReset, int individualAllocationSize) {
    if (individualAllocationSize <= 0) {
      throw new IllegalArgumentException("individualAllocationSize must be positive");
    }
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
  }

  public synchronized void reset() {
    if (trimOnReset) {
      setTargetBufferSize(0);
    }
  }

  public synchronized void setTargetBufferSize(int targetBufferSize) {
    this.targetBufferSize = targetBufferSize;
  }

  @Override
  public synchronized int getTotalBytesAllocated() {
    return allocatedCount * individualAllocationSize;
  }
}
