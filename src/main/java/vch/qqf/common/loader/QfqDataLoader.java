package vch.qqf.common.loader;

/**
 * App state the library asks for (app.home.base.loader.DataLoader).
 */
public interface QfqDataLoader {

    boolean isInstallExpired();

    boolean isManualAdOpen();

    /**
     * The config comes as one string; its format is the app's and is not parsed here.
     */
    String getConfig();
}
