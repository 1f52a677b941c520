package ads.gdt;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "example.adsdk.gdt_adapter";

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "1.1.5";

    public static void logEvent(int eventId, int flags, long timestamp, double value) {}

    public static float getRatio() {
        return 0.52624726F;
    }
}
