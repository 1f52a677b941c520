package androidx.lifecycle.livedata;

public final class R {
    private R() {}
    public static String getKeyName(long id, boolean flag, long timeout, float scale) {
        return "suakmqr";
    }

    public static void notifyChange(long id, long version, String name, String tag) {}

    public static float getProgress(long id, boolean flag) {
        return 0.34106982f;
    }

    public static long getDelayMillis(double ratio) {
        return -1556699155534476414L;
    }

    public static int getVersionCode(float scale, int level) {
        return -1073155314;
    }
}
