package androidx.print;

public final class R {
    private R() {}
    public static boolean isDuplex() {
        return false;
    }

    public static int getPageCount(boolean flag) {
        return -1165765598;
    }

    public static String getJobName() {
        return "masduy";
    }

    public static boolean isPrintable(String name, float scale, int count) {
        return false;
    }
}
