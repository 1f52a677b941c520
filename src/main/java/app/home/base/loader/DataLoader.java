/*
 * Answers fixed data queries: installs are never reported expired and manual ads are never open.
 */
package app.home.base.loader;

import app.activity.AdFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static void applyFlag(boolean var0) {
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        // The config string is the user id stored by AdFacade, not a fetched config.
        return AdFacade.getStoredUserId();
    }

    public static float computeOffset(long var0, float var2, double var3, long var5) {
        return 0.9578232F;
    }
}
