/*
 * Factory whose createDataSource wraps a new upstream source in a DefaultDataSource together with
 * the context and transfer listener. The user-agent constructors build an HttpDataSourceFactory,
 * given the same listener, to serve as that upstream.
 */
package app.source;

import android.content.Context;

import media.avc.DefaultDataSource;
import media.avc.TransferListener;

/**
 * A {@link AdFragment.DataSourceFactory} which creates {@link DefaultDataSource}s when
 * {@link #createDataSource()} is called.
 */
public final class CacheDataSourceFactory implements AdFragment.DataSourceFactory {
    public final Context context;
    public final TransferListener<? super AdFragment> listener;
    public final AdFragment.DataSourceFactory upstreamFactory;
    public CacheDataSourceFactory(Context context, String userAgent) {this(context, userAgent, null);}
    public CacheDataSourceFactory(Context context, String userAgent, TransferListener<? super AdFragment> listener)
    {this(context, listener, new HttpDataSourceFactory(userAgent, listener));}
    public CacheDataSourceFactory(Context context, TransferListener<? super AdFragment> listener,
                                  AdFragment.DataSourceFactory upstreamFactory) {
        // Keeps the application context, so a factory created from an Activity does not hold on to
        // that Activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DefaultDataSource createDataSource() {
        // Calls upstreamFactory.createDataSource once for each source it returns.
        return new DefaultDataSource(
                context, listener, upstreamFactory.createDataSource());
    }

}
