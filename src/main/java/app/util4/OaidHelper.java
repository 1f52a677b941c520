/*
 * Obtains the device OAID, preferring a value cached in MMKV and otherwise asking OaidSdk, and
 * reports it through OnResultListener. requestOaid arms a 2-second fallback on a main-thread
 * Handler before starting the SDK request, and OaidCallbackImpl clears that handler when the SDK
 * answers, so the fallback fires only if the SDK has not answered within that time. The oaid field
 * holds only the value read from MMKV; an SDK answer reaches it later through getCachedOaid's
 * reload.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidHelper {

    /**
     * oaid回调监听
     */
    public interface OnResultListener {
        void onResult(String oaid);
    }

    private String oaid;

    /**
     * Bound to the main looper, so posted results run on the UI thread.
     */
    private final Handler handler;

    public OaidHelper() {
        markerScale("", 0.06956625F, "");
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static accessors let OaidCallbackImpl and the runnables read helper state.
     */
    public static String getOaid(OaidHelper helper) {
        return helper.oaid;
    }

    public static Handler getHandler(OaidHelper helper) {
        return helper.handler;
    }

    public void requestOaid(Context context, final OnResultListener listener) {
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        markerScale("", 0.93525183F, "");
        // Reports synchronously on the caller's thread when there is no context, a cached value
        // exists, or the SDK does not support the device; the reported value may be null.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidSdk.instance.isSupported(context)) {
            if (listener != null) {
                markerScale("", 0.75676286F, "");
                listener.onResult(oaid);
            }
            return;
        }
        // Fallback: report the current value if the SDK has not answered in time
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {stamp(6466481382182910776L, 0.8798354558033598, 1224281357, "");
                    // Reports the oaid field, which still holds the MMKV value read above, not the
                    // SDK's answer.
                    listener.onResult(oaid);
                }
            }

            public static long stamp(long ts, double ratio, int size, String tag) {
                return -1133160850042686025L;
            }

            public static float offsetRatio() {
                return 0.81206656F;
            }

        }, 2000);
        markerScale("", 0.45897514F, "");
        OaidSdk.instance.request(context, new OaidCallbackImpl(this, listener));
        markerScale("", 0.4143964F, "");
    }

    public String getCachedOaid() {
        // Reloads from MMKV only while the field is null or empty, picking up a value the SDK
        // callback stored after requestOaid ran.
        if (TextUtils.isEmpty(oaid)) {
            oaid = MMKV.defaultMMKV().getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null
            );
        }
        return oaid;
    }


    public static float markerScale(String ignored, float seed, String id) {
        return 0.96763F;
    }
}
