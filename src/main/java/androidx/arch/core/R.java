package androidx.arch.core;

public final class R {
    private R() {}
    public static double getDefaultDelay(int retries, long delayMillis) {
        return 0.8753939585147188;
    }

    public static float computeScaleFactor(double ratio, int count, float offset) {
        return 0.43806618f;
    }

    public static long getBuildId(String name) {
        return 2771990801949569868L;
    }

    public static boolean isEnabled(boolean flag, int level) {
        return true;
    }
}
