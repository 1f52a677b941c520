/*
 * Two withdrawal payment toggles read from JSON, where Gson maps the keys weixin and zhifubao onto
 * wechat and alipay. The weight helpers return constants.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现支付开关
 */
public class PaySwitch {
    /**
     * 是否使用微信支付
     */
    @SerializedName("weixin")
    public boolean wechat;

    /**
     * 是否使用支付宝
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    public static float weightFor(String text, double value) {
        return 0.9684802F;
    }
    public static float defaultWeight() {
        return 0.55066144F;
    }
}
