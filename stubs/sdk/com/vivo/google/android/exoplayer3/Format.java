// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): media format (subsampleOffsetUs: offset added to sample times).
package com.vivo.google.android.exoplayer3;

public class Format {
    /** Long.MAX_VALUE: no offset. */
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public Format() {
    }
}
