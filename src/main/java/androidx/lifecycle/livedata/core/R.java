package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}
    public static double getRatio(double ratio, long id) {
        return 0.9710543819411923;
    }

    public static long getObserverCount() {
        return -4391969624253959638L;
    }

    public static String getTag() {
        return "gbftfh";
    }
}
