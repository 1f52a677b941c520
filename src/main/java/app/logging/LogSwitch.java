package app.logging;

import app.home.base.manager.AppLifecycleManager;
import app.config4.SdkConfig2;
import app.resources.Logger;

/**
 * The app's log switch over Logger's level flags: init sets the tag prefix, update turns every
 * level on or off from the SDK config's debug mode, disableLogs turns them all off.
 */
public final class LogSwitch {

    private LogSwitch() {
    }

    public static void init() {
        // Keeps a prefix set earlier; only a null one gets BASE_TAG.
        if (Logger.tagPrefix == null) {
            Logger.tagPrefix = Logger.BASE_TAG;
        }
    }

    public static void update() {
        SdkConfig2 config = AppLifecycleManager.getInstance().getSdkConfig();
        // No SDK config yet means every level is off.
        setAll(config != null && config.isDebugMode());
    }

    public static void disableLogs() {
        setAll(false);
    }

    private static void setAll(boolean enabled) {
        Logger.verboseEnabled = enabled;
        Logger.debugEnabled = enabled;
        Logger.infoEnabled = enabled;
        Logger.warnEnabled = enabled;
        Logger.errorEnabled = enabled;
    }
}
