// Stand-in for the vivo ad SDK (com.vivo): click coordinates record.
package com.vivo.ad.model;

public class z {
    private final String adId;
    private double x;
    private double y;

    public z(String adId) {
        this.adId = adId;
    }

    public void ཛྷ(double x) {
        this.x = x;
    }

    public void ค(double y) {
        this.y = y;
    }
}
