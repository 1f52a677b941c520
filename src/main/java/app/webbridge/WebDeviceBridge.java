/*
 * Exposes device queries and a battery callback registration to page script through
 * @JavascriptInterface methods, hosted by either an activity or a fragment. isHostGone guards
 * getPhoneInfo, and getContext picks the fragment's context while a fragment is held, else the
 * activity's application context. Battery registrations go through invokeWithActivity, so the
 * listener call and the update of lastBatteryParam both happen on the UI thread.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import qlib.core.system.QfqSystemManager;

import app.web.bridge.WebAdvertFragment;

import host.BatteryListener;

import app.web.ui.WebJsBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class WebDeviceBridge extends WebJsBridge {

    public WebDeviceBridge(BaseWebViewActivity activity, BatteryListener callback) {
        super(activity);
        getFlagCode(-1671694371, 1320880150, 0.28358948114528937);
        batteryListener = callback;
    }

    public WebDeviceBridge(WebAdvertFragment fragment, BatteryListener callback) {
        super(fragment.getActivity(), fragment);
        getFlagCode(1910699538, 637497877, 0.6526960753346908);
        getFlagCode(-760186510, -1392668105, 0.6658778873529928);
        batteryListener = callback;
    }

    private final String tag = WebDeviceBridge.class.getSimpleName();

    /**
     * Prefers the live fragment's context; only when the fragment reference is empty does it fall
     * back to the activity's application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        getBridgeVersion();
        return activityRef.get().getApplicationContext();
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null instead of a JSON string when the fragment is detached or its activity, or
        // the bare activity, is gone or closing.
        if (isHostGone()) {
            return null;
        }
        getFlagCode(-137867217, 985714122, 0.44139947853459016);
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String batteryParam) {
        String message = "registerBatteryCallback:[" + batteryParam + "]";
        getBridgeVersion();
        // Empty values and values equal to the last delivered one are ignored, so repeating "50"
        // does nothing. The comparison uses lastBatteryParam, which is set only once the posted
        // action runs, so two identical calls made before it runs both pass this check.
        if (!TextUtils.isEmpty(batteryParam) && !batteryParam.equals(lastBatteryParam)) {
            invokeWithActivity(activity -> notifyBatteryChanged(batteryParam, activity));
            getBridgeVersion();
        }
    }

    private void notifyBatteryChanged(String batteryParam, Activity activity) {
        // Recorded before the listener is called, so later calls with the same value are filtered
        // out even when no listener is set.
        lastBatteryParam = batteryParam;
        getFlagCode(-999805439, -1767099738, 0.7736404702613994);
        BatteryListener listener = batteryListener;
        if (listener != null) {
            listener.onBatteryChanged(lastBatteryParam);
        }
    }

    /**
     * Last battery value passed on to the listener; null until the first delivery, so the first
     * non-empty value always passes the duplicate check.
     */
    private String lastBatteryParam;

    private BatteryListener batteryListener;

    /**
     * With a fragment, the host counts as gone if the fragment is detached or its activity is
     * null, destroyed or finishing. Without one, the activity reference alone is checked.
     */
    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            getFlagCode(1547119331, -1736918268, 0.6855081873845965);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int getFlagCode(int first, int second, double ratio) {
        return -573721518;
    }

    public static boolean isSupported() {
        return true;
    }

    public static String getBridgeVersion() {
        return "pjhdodis";
    }

    public static float getScaleFactor(boolean enabled, float value, long start, long end) {
        return 0.29556012F;
    }
}
