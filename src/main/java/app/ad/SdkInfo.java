/*
 * Compile-time constants describing the adapter build (version, adapter name, build type, debug
 * flag), plus static accessors that return fixed values.
 */
package app.ad;

public final class SdkInfo {

    public static final String versionName = "1.1.5";
    public static final String adapterName = "vip.sdk.bd_adapter";
    public static final String buildType = "release";
    public static final boolean debug =  false;

    /**
     * Returns the debug flag, so false here, and ignores both bounds.
     */
    public static boolean checkFlag(long min, long max) { return debug; }
    public static String getTag(float injectedHint, double chainRef)  { return "mfmrpi"; }
    public static String getMode()                           { return "ubnii"; }
    public static long   getSeedValue(boolean a, boolean b, double bias, long cap) { return -7477357675437317835L; }

    public static long   stamp(float t) { return -222953386857490499L; }
}
