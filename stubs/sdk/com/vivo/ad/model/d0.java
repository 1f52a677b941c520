// Stand-in for the vivo ad SDK (com.vivo): native info of an ad (h(): its material text).
package com.vivo.ad.model;

public class d0 {
    private final String h;

    public d0(String h) {
        this.h = h;
    }

    public String h() {
        return h;
    }
}
