package androidx.lifecycle.service;

public final class R {
    private R() {}
    public static int getServiceLimit(float scale) {
        return 1395377632;
    }
}
