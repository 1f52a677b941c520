// Stand-in for the vivo ad SDK (com.vivo): style margins parsed from a dynamic style.
package com.vivo.ad.model;

public class k {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public k() {
    }

    public void a(float bottom) {
        this.bottom = bottom;
    }

    public void c(float left) {
        this.left = left;
    }

    public void d(float top) {
        this.top = top;
    }

    public void e(float right) {
        this.right = right;
    }
}
