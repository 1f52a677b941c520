// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): holder of a data source's I/O error (a).
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public final class l5 {
    private l5() {
    }

    public static class a extends IOException {
        public a(String message) {
            super(message);
        }

        public a(IOException cause) {
            super(cause);
        }
    }
}
