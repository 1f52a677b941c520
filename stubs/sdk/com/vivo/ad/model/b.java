// Stand-in for the vivo ad SDK (com.vivo): internal ad model (the fields the decompiled vivo code reads, held as plain values).
package com.vivo.ad.model;

public class b {
    private String id = "";
    private int clickMark;
    private long loadTime;
    private int priceType;
    private String materialUrl = "";
    private int errorCode;
    private String errorMsg = "";
    private String extra = "";
    private String tag = "";
    private int adStyle;
    private Render render;
    private d0 nativeInfo;
    private Flags flags;

    public b() {
    }

    public b(String id, int adStyle) {
        this.id = id;
        this.adStyle = adStyle;
    }

    /** Ad id. */
    public String b() {
        return id;
    }

    /** Marks how the ad was clicked. */
    public void b(int clickMark) {
        this.clickMark = clickMark;
    }

    /** Load time stamp. */
    public void c(long loadTime) {
        this.loadTime = loadTime;
    }

    /** Price type (2: second-price). */
    public int q() {
        return priceType;
    }

    /** Material url ("" when none). */
    public String f() {
        return materialUrl;
    }

    public int e() {
        return errorCode;
    }

    public String Y() {
        return errorMsg;
    }

    public String S() {
        return extra;
    }

    public String P() {
        return tag;
    }

    /** Ad style (e.g. 5, 7, 44, 45). */
    public int G() {
        return adStyle;
    }

    /** Render info, or null. */
    public Render c() {
        return render;
    }

    /** Native info, or null. */
    public d0 Z() {
        return nativeInfo;
    }

    /** Flags, or null. */
    public Flags B() {
        return flags;
    }

    /** Render info of an ad. */
    public static class Render {
        private final int renderType;

        public Render(int renderType) {
            this.renderType = renderType;
        }

        /** Render type (1: the view is chosen by the render info). */
        public int H() {
            return renderType;
        }
    }

    /** Flags of an ad. */
    public static class Flags {
        public boolean c;

        public Flags(boolean c) {
            this.c = c;
        }
    }
}
