// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): source of the memory that media is buffered in.
package media.avc;

public interface Allocator {

  /** The number of bytes handed out and not yet given back. */
  int getTotalBytesAllocated();
}
