/*
 * Gson model of a user profile: WeChat and Alipay binding flags, icon, id, names, mobile, ID card,
 * time, new-member flag and share code. The two binding flags arrive as ints, and callers read
 * them as booleans through the two isXxxBound methods.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel {
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("shareCode")
    public String shareCode;

    /**
     * Only the exact value 1 counts as bound. A 0, a 2, or a missing key (which leaves the default
     * 0) all give false.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public static void noteEvent(double ratio, long seed, String tag) {}

    public static float ratioOf(long seed) {
        return 0.48958808F;
    }

    public static boolean checkFlags(boolean first, boolean second, double ratio, int code) {
        return true;
    }

    public static float defaultRatio() {
        return 0.27076727F;
    }

    public static long mixSeed(String tag, long seed, String suffix, int code) {
        return 4856816316209240145L;
    }
}
