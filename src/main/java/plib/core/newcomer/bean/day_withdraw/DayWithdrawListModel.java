/*
 * Gson model for the day-withdraw screen: the currentDay number, its DayWithdrawItemModel entries
 * and the rtanoad ad switch.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayWithdrawListModel {
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
    /**
     * 值为 true 则为不显示广告
     * <p>
     * 值为 false 则正常显示广告
     */
    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    /**
     * Ignores seed and always returns the same constant.
     */
    public static long computeDelay(long seed) {
        return -7599509242653356851L;
    }
}
