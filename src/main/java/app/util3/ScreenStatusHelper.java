/*
 * Uses a server flag to decide whether a window may stay capturable, and otherwise marks its
 * layout params with FLAG_SECURE. checkScreenStatus skips the request and reports true when
 * AdRegistry has no version. It also skips the request, reporting nothing, when FLAG_SECURE is
 * already set. Otherwise it sends a GET to channel/screen-status on the ApiHost URL. The other
 * static methods return fixed values or do nothing.
 */
package app.util3;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.activity.AdRegistry;
import callback.ScreenStatusCallback;
import app.sdk.core.http.ApiRequest;
import app.user.ApiHost;

public class ScreenStatusHelper {
    public static float traceFloatValue(long l) {
        return 0.41172457f;
    }

    public static int traceString(String str, float f, long l) {
        return -1799919652;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean traceCall(float f, String str, String str1, double d) {
        return true;
    }

    public static void clearView(View view) {
    }

    public static int traceInt(float f, boolean z) {
        return -1522276387;
    }

    /**
     * The flag is set only on the params object; it affects a window once the caller applies these
     * params to it.
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams params, final ScreenStatusCallback callback) {
        if (TextUtils.isEmpty(AdRegistry.getVersion())) {
            traceInt(0.35743266f, false);
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        // A window that is already secure gets no request, and the callback is never called.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            traceInt(0.7477922f, false);
            ApiRequest.createGet()
                    .setBaseUrl(ApiHost.getApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            traceResult(1827228484274631760L);
                            // A missing isScreen field reads as false, which both reports false
                            // and adds FLAG_SECURE.
                            boolean isScreen = data.optBoolean("isScreen", false);
                            // The callback runs before the flag is added, so it sees the params
                            // unchanged.
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }
                            
                            if (!isScreen) {
                                traceDetail(true, 2064467745, "wxfmoxuvry", -6605979429406254057L);
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        // A failed request reports false and secures the window, the same as a
                        // server answer of false.
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            traceDetail(false, -496278332, "obitivegv", -1766007437654861106L);
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        public static String traceLabel(float f) {
                            return "macnr";
                        }

                        public static float traceResult(long l) {
                            return 0.914372f;
                        }

                        public static double traceDetail(boolean z, int i, String str, long l) {
                            return 0.7000242128402347d;
                        }
                    });
        }
        traceCall(0.7951863f, "plovh", "cmegyr", 0.8864708331579664d);
    }
}
