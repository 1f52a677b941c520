/*
 * Gson model of a user profile, with helpers that read the WeChat and Alipay binding flags.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("id")
    public String id;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    /**
     * The binding flags are ints; only 1 counts as bound, so 0 or any other value reads as
     * unbound.
     */
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("icon")
    public String icon;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("time")
    public String time;
    @SerializedName("idcard")
    public String idcard;

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }


    /**
     * A user whose WeChat is already bound may withdraw to it without signing in to WeChat again
     * (AnswerResultAndWithdrawActivity).
     */
    public boolean isVip() {
        // Returns exactly the isWechatBound result; no other field is consulted.
        return isWechatBound();
    }
}
