package app.source;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import media.avc.DataSpec;

/**
 * Reads data from a URI.
 */
public interface    AdFragment {
    /**
     * Produces sources on demand. CacheDataSourceFactory implements it and also uses it for the
     * upstream it wraps.
     */
    interface DataSourceFactory {
        /**
         * Called once for each source needed; callers open, read and close the returned source
         * themselves.
         */
        AdFragment createDataSource();
    }
    /**
     * Opens the source to read the data specified by {@code dataSpec}.
     *
     * @param dataSpec Defines the data to be read.
     * @throws l5.a           If an error occurs opening the source.
     * @throws n5.a If an error occurs opening the source.
     * @throws p5               If an error occurs opening the source.
     * @throws FileDataSource.FileDataSourceException           If an error occurs opening the source.
     * @throws CacheDataSink.CacheDataSinkException          If an error occurs opening the source.
     */
    long open(DataSpec dataSpec) throws l5.a, n5.a, p5,
            FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;

    /**
     * @return The URI from which data is being read.
     */
    Uri getUri();

    /**
     * Reads up to {@code readLength} bytes into {@code buffer} at {@code offset}.
     *
     * @throws l5.a If an error occurs reading from the input.
     * @throws n5.a If an error occurs reading from the input.
     * @throws u5.d If an error occurs reading from the input.
     * @throws FileDataSource.FileDataSourceException           If an error occurs reading from the input.
     * @throws y5.a If an error occurs reading from the input.
     */
    int read(byte[] buffer, int offset, int readLength) throws l5.a, n5.a,
            u5.d, FileDataSource.FileDataSourceException, y5.a;

    /**
     * Closes the source.
     *
     * @throws l5.a If an error occurs closing the source.
     * @throws n5.a If an error occurs closing the source.
     * @throws u5.d If an error occurs closing the source.
     * @throws FileDataSource.FileDataSourceException           If an error occurs closing the source.
     * @throws CacheDataSink.CacheDataSinkException          If an error occurs closing the source.
     */
    void close() throws l5.a, n5.a, u5.d,
            FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;
}
