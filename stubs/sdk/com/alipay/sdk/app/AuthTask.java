// Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members the app calls. Nothing can be
// paid or authorised through it: every request answers that it was not.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Answers that nothing was authorised (resultStatus 4000, no auth_code). */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // Unlike the Alipay SDK, this opens no auth page; it only answers.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available: nothing was authorised");
        result.put("result", "");
        return result;
    }
}
