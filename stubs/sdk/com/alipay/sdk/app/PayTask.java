// Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members the app calls. Nothing can be
// paid or authorised through it: every request answers that it was not.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers that the order was not paid (resultStatus 4000). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Unlike the Alipay SDK, this opens no payment page; it only answers.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available: nothing was paid");
        result.put("result", "");
        return result;
    }
}
