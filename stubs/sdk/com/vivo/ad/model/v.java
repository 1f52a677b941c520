// Stand-in for the vivo ad SDK (com.vivo): ad position info (c: the position id).
package com.vivo.ad.model;

public class v {
    public String c;

    public v(String c) {
        this.c = c;
    }
}
