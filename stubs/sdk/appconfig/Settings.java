// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): settings the SDK's server would send; none are received here, so the splash timeout is 0 (not set: the request's own timeout is used).
package appconfig;

public final class Settings {
    private static final Settings INSTANCE = new Settings();

    private long splashTimeout;

    public static Settings instance() {
        return INSTANCE;
    }

    /** The splash timeout in ms, 0 when not set. */
    public long getSplashTimeout() {
        return splashTimeout;
    }

    private Settings() {
    }
}
