package androidx.cursoradapter;

public final class R {
    private R() {}
    public static String getLabelText(long id) {
        return "itoeblvgse";
    }

    public static boolean checkCursor(String name, long id, boolean flag, String tag) {
        return false;
    }

    public static boolean hasRows(long count) {
        return true;
    }

    public static boolean isRefreshing(int flags, long id, long timeout) {
        return true;
    }
}
