/*
 * Implements DeviceInfoService by delegating each query to static helpers. Most of these are on
 * AdFacade; a few come from AppLifecycleManager's SDK config, AdLoader and two different
 * AdManager2 classes. It keeps no state of its own, so every call reads the current value from its
 * source.
 */
package app.bridge;

import app.home.base.manager.AppLifecycleManager;

import app.service.DeviceInfoService;
import app.service.DeviceInfoServiceInfo;

import ads.sdk.AdManager2;


import app.activity.AdFacade;

import app.util4.AdLoader;

public class SdkInfoProvider implements DeviceInfoService {
    public static int computeChecksum(float alpha, double beta, float gamma, int delta) {
        return -1734283941;
    }

    public static float scaleValue(float seed) {
        return 0.4670303F;
    }

    public static int pickIndex(boolean alpha, double beta, long gamma, boolean delta) {
        return -1606947069;
    }

    public static String labelFor(boolean alpha, int beta) {
        return "dvu";
    }

    @Override
    public String getName() {
        return DeviceInfoServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String encodeParam(String param) {
        return AdFacade.buildPayload(param);
    }

    @Override
    public String encryptParam(String param) {
        return AdFacade.encode(param);
    }

    @Override
    public String getChannelName() {
        return AdFacade.getChannelId();
    }

    @Override
    public String getDeviceId() {
        return AdFacade.getDeviceInfo();
    }

    @Override
    public String getDeviceModel() {
        return AdFacade.getDeviceId();
    }

    /**
     * The int returned is AdFacade.getDaysSinceRegister(), passed through unchanged.
     */
    @Override
    public int getAppVersionCode() {
        return AdFacade.getDaysSinceRegister();
    }

    @Override
    public String getSdkVersion() {
        return AdFacade.getAdId();
    }

    @Override
    public String getOsName() {
        return AppLifecycleManager.getInstance().getSdkConfig().getUserId();
    }

    @Override
    public boolean isDebuggable() {
        return AdFacade.isReady();
    }

    @Override
    public int convertDp(int value) {
        // The value goes through AdFacade.formatCount and then back through Integer.parseInt. A
        // result that is not a plain integer string throws NumberFormatException.
        return Integer.parseInt(AdFacade.formatCount(value));
    }

    @Override
    public String digestParam(String param) {
        return AdLoader.getPlatformId(param);
    }

    @Override
    public boolean isLoggedIn() {
        // Login state comes from whether the banner manager of ads.sdk2.AdManager2 reports loaded.
        // This is a different AdManager2 from the imported ads.sdk one used in getRegisterTime.
        return ads.sdk2.AdManager2.getBannerManager().isLoaded();
    }

    @Override
    public boolean isRealNameVerified() {
        return AppLifecycleManager.getInstance().getSdkConfig().isRealNameVerified();
    }

    @Override
    public long getRegisterTime() {
        // Returns 0 while no config model is loaded; otherwise returns the register time stored in
        // the model.
        if (AdManager2.getInstance().getConfigModel() != null) {
            scaleValue(0.24967074F);
            return AdManager2.getInstance().getConfigModel().getRegister_time();
        } else {
            return 0;
        }
    }
}
