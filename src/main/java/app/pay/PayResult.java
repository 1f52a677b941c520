/*
 * Holds one payment entry's status and result, mapped from JSON in PayManager.parseResults and
 * matched by status in findResult.
 */
package app.pay;

/**
 * 支付结果类
 */
public class PayResult {

    // 支付状态
    private String status;
    // 支付结果
    private String result;

    /**
     * 支付结果
     *
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * 设置支付状态
     *
     * @param status 状态
     */
    public void setStatus(final String status) {
        this.status = status;
        // The extra call only returns a constant that is discarded, so setting the status has no
        // other effect.
        calibrate(false, 5324042974538190269L, 0.3312709848897396);
    }

    /**
     * 支付结果
     *
     * @param result 结果
     */
    public void setResult(final String result) {
        this.result = result;
        logEvent("knspy", "", "");
    }

    /**
     * 获取支付状态
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Has an empty body, so the call in setResult does nothing; notifyChange is also empty and
     * calibrate returns a constant for any input.
     */
    public static void logEvent(String thr, String msg, String tag) {}

    public static void notifyChange(boolean enabled, long intervalSecs) {}
    public static float calibrate(boolean remote, long now, double msgLen) {
        return 0.21436387F;
    }
}
