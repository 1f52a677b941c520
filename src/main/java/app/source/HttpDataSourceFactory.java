/*
 * Holds HTTP settings and builds an HttpDataSource from them in ඕ, passing along the content-type
 * predicate given there and null as the second constructor argument.
 */
package app.source;

import com.vivo.google.android.exoplayer3.u5;

import media.avc.HttpDataSource;
import media.avc.TransferListener;

/**
 * A {@link u5.uf5c} that produces {@link HttpDataSource}s.
 */
public final class HttpDataSourceFactory extends u5.uf5c {

    public final String userAgent;
    public final TransferListener<? super AdFragment> transferListener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public HttpDataSourceFactory(String userAgent)
    {
        this(userAgent, null);
    }
    public HttpDataSourceFactory(String userAgent, TransferListener<? super AdFragment> listener)
    {
        // Defaults are an 8000 ms connect timeout, an 8000 ms read timeout and no cross-protocol
        // redirects.
        this(userAgent, listener, 8 * 1000, 8 * 1000,false);
    }
    public HttpDataSourceFactory(String userAgent, TransferListener<? super AdFragment> listener,
                                 int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.transferListener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public HttpDataSource ඕ(u5.ue04 contentTypePredicate) {
        // Each call creates a new HttpDataSource with the same user agent, listener, timeouts and
        // redirect flag, so the sources differ only in the predicate passed in.
        return new HttpDataSource(userAgent, null,
                transferListener, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects,
                contentTypePredicate);
    }

}
