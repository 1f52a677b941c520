// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): reads local URIs (file paths, file://, content://, asset://) itself and hands every other URI (http, https, ...) to the base source it wraps.
package media.avc;

import android.content.Context;
import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.source.AdFragment;

public class DefaultDataSource implements AdFragment {

  public final Context context;
  public final TransferListener<? super AdFragment> listener;
  public final AdFragment baseDataSource;

  /** The base source while it is open; null while a local stream is read or nothing is open. */
  private AdFragment openBase;
  private InputStream localStream;
  private Uri uri;
  private long bytesRemaining;

  public DefaultDataSource(Context context, TransferListener<? super AdFragment> listener,
      AdFragment baseDataSource) {
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.baseDataSource = AdManager2.checkNotNull(baseDataSource);
  }

  @Override
  public long open(DataSpec dataSpec) throws l5.a, n5.a, p5,
      FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
    AdManager2.checkState(openBase == null && localStream == null);
    uri = dataSpec.uri;
    String scheme = dataSpec.uri.getScheme();
    boolean local = scheme == null || "file".equals(scheme) || "content".equals(scheme)
        || "asset".equals(scheme);
    if (!local) {
      openBase = baseDataSource;
      return baseDataSource.open(dataSpec);
    }
    try {
      localStream = openLocal(dataSpec.uri, scheme);
      long skipped = 0;
      while (skipped < dataSpec.position) {
        long n = localStream.skip(dataSpec.position - skipped);
        if (n <= 0) {
          throw new IOException("Position beyond the end of the data");
        }
        skipped += n;
      }
      if (dataSpec.length != -1) {
        bytesRemaining = dataSpec.length;
      } else {
        int available = localStream.available();
        bytesRemaining = available > 0 ? available : -1;
      }
    } catch (IOException e) {
      closeLocalQuietly();
      throw new p5(e);
    }
    if (listener != null) {
      listener.onTransferStart(this, dataSpec);
    }
    return bytesRemaining;
  }

  private InputStream openLocal(Uri uri, String scheme) throws IOException {
    if ("asset".equals(scheme)) {
      String path = uri.getPath();
      if (path != null && path.startsWith("/android_asset/")) {
        path = path.substring(15);
      } else if (path != null && path.startsWith("/")) {
        path = path.substring(1);
      }
      return context.getAssets().open(path);
    }
    if (scheme == null || "file".equals(scheme)) {
      String path = uri.getPath();
      if (path != null && path.startsWith("/android_asset/")) {
        return context.getAssets().open(path.substring(15));
      }
      return new FileInputStream(path);
    }
    InputStream stream = context.getContentResolver().openInputStream(uri);
    if (stream == null) {
      throw new IOException("Could not open " + uri);
    }
    return stream;
  }

  @Override
  public Uri getUri() {
    return openBase != null ? openBase.getUri() : uri;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws l5.a, n5.a, u5.d,
      FileDataSource.FileDataSourceException, y5.a {
    if (openBase != null) {
      return openBase.read(buffer, offset, readLength);
    }
    if (readLength == 0) {
      return 0;
    }
    if (bytesRemaining == 0 || localStream == null) {
      return -1;
    }
    int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
    int read;
    try {
      read = localStream.read(buffer, offset, toRead);
    } catch (IOException e) {
      throw new FileDataSource.FileDataSourceException(e);
    }
    if (read == -1) {
      return -1;
    }
    if (bytesRemaining != -1) {
      bytesRemaining -= read;
    }
    if (listener != null) {
      listener.onBytesTransferred(this, read);
    }
    return read;
  }

  @Override
  public void close() throws l5.a, n5.a, u5.d,
      FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
    if (openBase != null) {
      try {
        openBase.close();
      } finally {
        openBase = null;
      }
      return;
    }
    if (localStream == null) {
      return;
    }
    try {
      localStream.close();
    } catch (IOException e) {
      throw new FileDataSource.FileDataSourceException(e);
    } finally {
      localStream = null;
      if (listener != null) {
        listener.onTransferEnd(this);
      }
    }
  }

  private void closeLocalQuietly() {
    if (localStream != null) {
      try {
        localStream.close();
      } catch (IOException ignored) {
        // already failing
      }
      localStream = null;
    }
  }
}
