// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): reads a URI over HTTP(S) with HttpURLConnection (user agent, timeouts, byte range, extra request headers) and tells its listener about the transfer. Redirects to the same protocol are followed; cross-protocol ones only when allowed.
package media.avc;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.source.AdFragment;

public class HttpDataSource implements AdFragment {

  private static final int MAX_REDIRECTS = 20;

  public final String userAgent;
  public final Map<String, String> requestProperties;
  public final TransferListener<? super AdFragment> listener;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final boolean allowCrossProtocolRedirects;
  /** Check of the response content type, as handed over by the factory (kept, not applied here). */
  public final u5.ue04 contentTypePredicate;

  private HttpURLConnection connection;
  private InputStream inputStream;
  private Uri uri;
  private long bytesRemaining;
  private boolean opened;

  public HttpDataSource(String userAgent, Map<String, String> requestProperties,
      TransferListener<? super AdFragment> listener, int connectTimeoutMillis, int readTimeoutMillis,
      boolean allowCrossProtocolRedirects, u5.ue04 contentTypePredicate) {
    this.userAgent = userAgent;
    this.requestProperties = requestProperties;
    this.listener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    this.contentTypePredicate = contentTypePredicate;
  }

  @Override
  public long open(DataSpec dataSpec) throws p5 {
    uri = dataSpec.uri;
    try {
      URL url = new URL(dataSpec.uri.toString());
      int redirects = 0;
      while (true) {
        connection = makeConnection(url, dataSpec);
        int code = connection.getResponseCode();
        if (code >= 300 && code <= 308 && code != 304 && code != 305 && code != 306
            && allowCrossProtocolRedirects && ++redirects <= MAX_REDIRECTS) {
          String location = connection.getHeaderField("Location");
          connection.disconnect();
          if (location == null) {
            throw new IOException("Redirect without Location");
          }
          url = new URL(url, location);
          continue;
        }
        if (code < 200 || code > 299) {
          connection.disconnect();
          throw new IOException("Response code: " + code);
        }
        break;
      }
      // A server that ignores Range answers 200 with the whole body, and this stub then reads from
      // byte 0. ExoPlayer's DefaultHttpDataSource instead skips ahead to dataSpec.position first.
      inputStream = connection.getInputStream();
      long contentLength = connection.getContentLengthLong();
      bytesRemaining = dataSpec.length != -1 ? dataSpec.length : contentLength;
    } catch (IOException e) {
      closeQuietly();
      throw new p5(e);
    }
    opened = true;
    if (listener != null) {
      listener.onTransferStart(this, dataSpec);
    }
    return bytesRemaining;
  }

  private HttpURLConnection makeConnection(URL url, DataSpec dataSpec) throws IOException {
    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    c.setConnectTimeout(connectTimeoutMillis);
    c.setReadTimeout(readTimeoutMillis);
    if (requestProperties != null) {
      for (Map.Entry<String, String> property : requestProperties.entrySet()) {
        c.setRequestProperty(property.getKey(), property.getValue());
      }
    }
    if (dataSpec.position != 0 || dataSpec.length != -1) {
      String range = "bytes=" + dataSpec.position + "-";
      if (dataSpec.length != -1) {
        range += (dataSpec.position + dataSpec.length - 1);
      }
      c.setRequestProperty("Range", range);
    }
    if (userAgent != null) {
      c.setRequestProperty("User-Agent", userAgent);
    }
    // With cross-protocol redirects allowed, every redirect is followed by open() itself.
    c.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
    return c;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws u5.d {
    if (readLength == 0) {
      return 0;
    }
    if (bytesRemaining == 0) {
      return -1;
    }
    int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
    int read;
    try {
      read = inputStream.read(buffer, offset, toRead);
    } catch (IOException e) {
      throw new u5.d(e);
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
  public void close() throws u5.d {
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new u5.d(e);
    } finally {
      inputStream = null;
      closeQuietly();
      if (opened) {
        opened = false;
        if (listener != null) {
          listener.onTransferEnd(this);
        }
      }
    }
  }

  private void closeQuietly() {
    if (connection != null) {
      connection.disconnect();
      connection = null;
    }
  }
}
