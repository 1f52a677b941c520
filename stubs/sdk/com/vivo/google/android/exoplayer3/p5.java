// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): I/O error of a data source.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

public class p5 extends IOException {
    public p5(String message) {
        super(message);
    }

    public p5(IOException cause) {
        super(cause);
    }
}
