package androidx.localbroadcastmanager;

public final class R {
    private R() {}
    public static long getActionHash(String name, float scale) {
        return -6083350058879952013L;
    }

    public static int getRequestFlags(double ratio, long id) {
        return 206100966;
    }

    public static int getRequestCode(long id, long timeout) {
        return 703209140;
    }

    public static long getFilterId(float scale) {
        return -8353566645347817257L;
    }
}
