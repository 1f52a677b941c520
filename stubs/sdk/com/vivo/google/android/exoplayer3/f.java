// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): parse error of media data.
package com.vivo.google.android.exoplayer3;

public class f extends Exception {
    public f(String message) {
        super(message);
    }

    public f(String message, Throwable cause) {
        super(message, cause);
    }
}
