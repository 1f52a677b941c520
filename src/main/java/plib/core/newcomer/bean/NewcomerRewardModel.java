/*
 * Gson model for the newcomer check-in and trial reward config. Public fields are read directly.
 * Private fields are read only through getters that add a default or turn a numeric code into a
 * boolean. The static helpers return fixed values and never read their arguments or any instance
 * state.
 */
package plib.core.newcomer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新人签到奖励
 */
public class NewcomerRewardModel {
    /**
     * Private so that callers go through getNpCountdown and get its fallback.
     */
    @SerializedName("npCountdown")
    private int npCountdown;
    @SerializedName("firstTitle")
    public String firstTitle;
    /**
     * 试玩首次奖励
     */
    @SerializedName("firstReward")
    public int firstReward;
    /**
     * Only a value of exactly 1 counts as active. Any other number, including the Gson default 0
     * when the key is absent, counts as closed.
     */
    @SerializedName("firstStatus")
    private int firstStatus;// 首次奖励状态 0：关闭 1：开启

    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;
    @SerializedName("isautocheckin")
    public boolean isautocheckin;
    /**
     * 签到后是否不显示试玩
     */
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;// 金币额度列表

    /**
     * 签到距离下一次开启的间隔时间 毫秒数
     */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;
    @SerializedName("ischeckin")
    public boolean ischeckin;
    @SerializedName("checkinTimes")
    public int checkinTimes;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;
    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;
    /**
     * 签到视频类型 -1 没有视频 2 双倍视频
     */
    @SerializedName("checkVideoType")
    public int checkVideoType;
    /**
     * 签到是激活状态还是休息状态
     */
    @SerializedName("activate")
    public boolean activate;
    /**
     * 签到是否可关闭
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;
    /**
     * 签到关闭
     */
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;
    @SerializedName("checkinRemain")
    public int checkinRemain;
    /**
     * 试玩成功立即提现额度  0: 没有  其它： 金币
     */
    @SerializedName("npWithdraw")
    private int npWithdraw;
    /**
     * 提现引导样式
     * 0：原生
     * 1：弹窗样式1
     * <p>
     * int类型 默认0
     */
    @SerializedName("dwVideoType")
    public int dwVideoType;

    /**
     * Coded the same way as checkVideoType: -1 means no video and 2 means double. Other values
     * match neither check.
     */
    @SerializedName("npVideoType")
    private int npVideoType;

    /**
     * 不大于0时默认3秒
     */
    public int getNpCountdown() {
        // Zero or negative values, and a missing key (which Gson leaves at 0), become 3. For
        // example, -5 gives 3 and 7 gives 7.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public boolean isCheckinCloseAble() {
        // Only 1 enables closing. A missing key or any other number disables it.
        return checkinCloseAble == 1;
    }

    public boolean isFirstStatusActive() {
        return firstStatus == 1;
    }

    public boolean isCheckinReady() {
        // Both conditions must hold. For example, countdown 0 with 2 remaining is ready, countdown
        // 0 with 0 remaining is not, and countdown 1500 with 2 remaining is not.
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    public boolean isNpVideoDisabled() {
        // Tests for exactly -1, so an absent key (0) reads as enabled.
        return npVideoType == -1;
    }

    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public boolean isNpVideoDouble() {
        // True only for code 2. Code 0 is neither disabled nor double.
        return npVideoType == 2;
    }

    public boolean isCheckVideoDouble() {
        return checkVideoType == 2;
    }

    /**
     * Returns the same constant whatever flags and count are passed.
     */
    public static long computeRewardSeed(boolean refresh, boolean checkinReady, long failCount) {
        return 8409995457040497304L;
    }

    public static long getBaseSeed() {
        return -3152650961290181170L;
    }

    public static int computeCheckinCount(double ts, long now) {
        return 1307555594;
    }

    public static void resetCheckinState(double ts, long now) {
    }

    public static double computeRatio(float pp, int diff) {
        return 0.40997766905040467;
    }
}
