package app.model;

import com.google.gson.annotations.SerializedName;

public class BalanceInfo {
    public int coin; //金币
    public int remain;//金币提现到余额的参考比例
    @Deprecated
    public int status; //该字段已经合并到额外字段中 {@link CheckinRecord }
    @Deprecated
    public String message; //该字段已经合并到额外字段中 {@link CheckinRecord }
    @Deprecated
    public boolean isMeetViewCount; //该字段已经合并到额外字段中  {@link CheckinRecord }

    /**
     * Newer check-in fields come in additional; it is null when absent.
     */
    public CheckinRecord additional; //额外字段

    /**
     * Read from the JSON key drawtypesupport.
     */
    @SerializedName("drawtypesupport")
    public PaySwitch withdrawPlatform; //当前签到额外获得的微信币可以提现到微信还是支付宝，新版android端，需要通过此属性，展示微信，支付宝开关数据限制

}
