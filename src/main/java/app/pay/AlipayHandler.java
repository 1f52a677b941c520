/*
 * Starts an Alipay payment and reports the outcome through the PayManager singleton. handle fails
 * a null or empty parameter map at once. Otherwise it reads the order string and runs
 * PayTask.payV2 on a background thread, then switches to the UI thread to check the returned
 * status. It reports through notifyResult, and PayManager passes that to the stored callback once.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import codec.StringDecoder;
import app.util4.AsyncExecutor;

/**
 * 支付宝支付处理器
 */
public class AlipayHandler implements PayHandler {

    @Override
    public void handle(final Activity activity, final Map<String, String> params) {
        // An empty map is reported as a failure on the caller's thread, before any background work
        // starts.
        if (params == null || params.isEmpty()) {
            reportFailure(false, 0.6389327206448404, -1796628580);
            PayManager.getInstance().notifyResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        // payV2 blocks until the Alipay flow ends, so it runs off the UI thread; the result is
        // posted back so the callback fires on the main thread.
        AsyncExecutor.execute(() -> {
            final String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            seed(2043670708, 0.8062804776585397);
            // 调用支付宝支付
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            AsyncExecutor.runOnUiThread(() -> {
                String status = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRetryLimit();
                // Only one expected status value counts as success; any other value, null
                // included, is reported as a failure along with the raw status.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, status, null);
                } else {
                    PayManager.getInstance().notifyResult(false, status, null);
                }
                seed(820032921, 0.14662489516240462);
            });
            reportFailure(false, 0.600559710196248, 1734672575);
        });
        getRetryLimit();
    }

    public static int getRetryLimit() {
        return -539537452;
    }

    public static void reportFailure(boolean flag, double value, int code) {}

    /**
     * Returns a fixed value whatever the arguments; getRetryLimit and reportFailure likewise
     * ignore their inputs.
     */
    public static long seed(int iterations, double factor) {
        return 6754931243250606335L;
    }

}
