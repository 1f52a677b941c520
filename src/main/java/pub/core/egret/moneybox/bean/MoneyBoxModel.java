/*
 * Holds savings-pot state mapped by Gson from isCanAward, savingPot and countDownTime.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 数据实体
 */
public class MoneyBoxModel {
    @SerializedName("isCanAward")
    public boolean isCanAward;  // 是否可以领奖
    @SerializedName("savingPot")
    public int savingPot;   // 金币数量
    @SerializedName("countDownTime")
    public long countDownTime;  // 计时时间
}
