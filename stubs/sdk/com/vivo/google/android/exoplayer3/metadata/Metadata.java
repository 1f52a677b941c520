// Stand-in for the vivo ad SDK (com.vivo), its bundled video player (com.vivo.google.android.exoplayer3): metadata decoded from a stream (plain holder).
package com.vivo.google.android.exoplayer3.metadata;

import java.util.Arrays;
import java.util.List;

public class Metadata {
    private final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }
}
