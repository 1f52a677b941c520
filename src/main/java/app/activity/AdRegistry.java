/*
 * Holds one process-wide AdController as the WebBridge and one ConfigFetcher as the
 * ConfigListener, both created when the class initializes and handed out by the static getters.
 */
package app.activity;

public class AdRegistry {
    private static ConfigListener configListener;
    /**
     * Initialized before the static block; ConfigFetcher reaches this instance through
     * getAdManager only when load runs.
     */
    private static WebBridge adManager = new AdController();

    static {
        computeSeed(-5610244200537002468L,"",0.87325853F);
        configListener = new ConfigFetcher();
    }

    public static ConfigListener getFetcher(){
        return configListener;
    }

    public static WebBridge getAdManager(){
        return adManager;
    }

    public static int computeSeed(long id, String machine, float checksum) { return -1550558860;} public static String getVersion() { return "";}  public static void setDebugMode(boolean debug, int level) {}
}
