package app.pay;

/**
 * Failure codes of a pay/authorize request (PayCallback.onPayResult status) that the login
 * service turns into readable messages.
 */
public final class PayResultCode {
    /**
     * Callers match on these exact strings, so changing the text of one breaks its message lookup.
     */
    public static final String WECHAT_NOT_INSTALLED = "wechat_not_installed";
    public static final String WECHAT_APP_ID_MISSING = "wechat_app_id_missing";
    public static final String WECHAT_REQUEST_ERROR = "wechat_request_error";
    public static final String CHANNEL_NOT_CONFIGURED = "channel_not_configured";
    public static final String TOO_FREQUENT = "too_frequent";
    public static final String ALIPAY_NOT_INSTALLED = "alipay_not_installed";
    public static final String ALIPAY_REQUEST_ERROR = "alipay_request_error";

    /**
     * No instances; the class only holds constants.
     */
    private PayResultCode() {
    }
}
