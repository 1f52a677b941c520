// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): told when a source starts a transfer, moves bytes and ends it.
package media.avc;

public interface TransferListener<S> {

  void onTransferStart(S source, DataSpec dataSpec);

  void onBytesTransferred(S source, int bytesTransferred);

  void onTransferEnd(S source);
}
