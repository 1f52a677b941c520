package androidx.versionedparcelable;

public final class R {
    private R() {}
    public static long getParcelSize(float scale, String name) {
        return 8913363215783359217L;
    }

    public static String getMaxSize(double ratio, int width, int height, double scale) {
        return "nhm";
    }

    public static boolean isSupported() {
        return true;
    }

    public static long getParcelId(boolean flag, String name, float scale) {
        return -4542734564790703509L;
    }

    public static String getBundleKey(long id, String name, float scale, int count) {
        return "rfvyybc";
    }
}
