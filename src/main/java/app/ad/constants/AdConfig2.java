/*
 * Holds fixed build and service constants: release flags, a package identifier, the config
 * endpoint path with its API version, and the version code and name.
 */
package app.ad.constants;

public final class AdConfig2 {
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String ENV_GATHER = "gather";

    /**
     * Kept for existing callers; it holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE = "com.vivo.mobad";
    public static final String PACKAGE_NAME = "com.vivo.mobad";

    public static final String CONFIG_PATH = "/api/v3/config";
    public static final String API_VERSION = "3";

    public static final int VERSION_CODE = 5987;
    public static final String VERSION_NAME = "5.9.8.7";
}
