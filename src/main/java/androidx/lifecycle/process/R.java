package androidx.lifecycle.process;

public final class R {
    private R() {}
    public static float getThreshold(String name, boolean flag) {
        return 0.7721414f;
    }

    public static boolean isForeground() {
        return true;
    }

    public static long getProcessId(String name, String tag, float scale, long id) {
        return -7520086443988834806L;
    }

    public static void clearCache(long id, long timeout, long size) {}
}
