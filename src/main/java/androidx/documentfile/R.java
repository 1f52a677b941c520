package androidx.documentfile;

public final class R {
    private R() {}
    public static boolean isReadable(float scale, double ratio, float offset, int count) {
        return true;
    }

    public static String getMimeType(boolean flag, double ratio) {
        return "hgj";
    }

    public static long getTimeout(long id, double ratio, float scale) {
        return -6942016804311096918L;
    }

    public static void reset() {}
}
