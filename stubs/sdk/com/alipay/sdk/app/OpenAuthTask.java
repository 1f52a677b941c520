// Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members the app calls. Nothing can be
// paid or authorised through it: every request answers that it was not.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    /** Alipay is not installed. */
    public static final int NOT_INSTALLED = 4001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    /** Answers on the main thread that Alipay is not installed, so nothing is authorised. */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback,
                        boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        // Unlike the Alipay SDK, this never opens Alipay, even when it is installed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(NOT_INSTALLED, "Alipay is not installed", new Bundle());
            }
        });
    }
}
