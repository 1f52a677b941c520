// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): HTTP data source: its I/O error (d), its content-type check (ue04) and its factory base (uf5c, whose ඕ(check) makes a source; it is also the app's source factory, app.source.AdFragment.DataSourceFactory).
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public interface u5 {
    /** I/O error of an HTTP data source. */
    class d extends IOException {
        public d(String message) {
            super(message);
        }

        public d(IOException cause) {
            super(cause);
        }
    }

    /** Content-type check handed to the sources a factory makes. */
    interface ue04 {
    }

    /** Base of the HTTP data source factories; as a source factory it makes sources with no check. */
    abstract class uf5c implements app.source.AdFragment.DataSourceFactory {
        /** Makes a source that applies the given content-type check. */
        public abstract Object ඕ(ue04 contentTypePredicate);

        @Override
        public app.source.AdFragment createDataSource() {
            return (app.source.AdFragment) ඕ(null);
        }
    }
}
