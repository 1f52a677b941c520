package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The library's ad switches, read from the custom config of the current {@link QfqSdkInfo}.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * True when the ad of this code is not to be loaded: the app's custom config has
     * {@code ignoreAdOnDebug} set, which skips every code. Without SDK info or custom config
     * nothing is ignored.
     */
    public boolean isIgnoreAd(String code) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        JSONObject custom = sdkInfo == null ? null : sdkInfo.getCustomConfig();
        // The code argument is not read, so the switch covers every code at once. optBoolean gives
        // false when the key is missing or can't be taken as a boolean.
        return custom != null && custom.optBoolean("ignoreAdOnDebug");
    }
}
