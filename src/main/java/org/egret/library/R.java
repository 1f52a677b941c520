package org.egret.library;

public final class R {
    private R() {
    }

    public static String gtrl0() {
        return "hkmresyfy";
    }

    public static boolean dmsgxofxjh0(double startTs, float threadCount) {
        return true;
    }

    public static void easotduf0(long intervalMs, double durationSec) {

    }
    public static long qlpjd0(boolean boolref, boolean boolref2, double fgColor) {
        return 6899137776598948281L;
    }

    public static float jjbfqwlpj0(int pastCount) {
        return 0.6666104F;
    }


}
