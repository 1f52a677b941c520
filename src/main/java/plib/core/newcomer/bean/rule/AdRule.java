/*
 * Gson-mapped flags for skipping individual feed ads in the newcomer check-in and trial flows.
 * Each field keeps the snake_case spelling of its JSON key. The static helpers ignore their inputs
 * and return or apply nothing that depends on the flags.
 */
package plib.core.newcomer.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {

    /**
     * 忽略签到领取学习金成功广告 flag
     */
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignore_checkin_result_feed;

    /**
     * 忽略新人签到额新广告 flag
     */
    @SerializedName("ignore_checkin_newfeed")
    public boolean ignore_checkin_newfeed;

    /**
     * 忽略签到翻倍广告 flag
     */
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignore_checkin_multiple_feed;

    /**
     * 忽略 新人试玩后直接提现 文章间广告 flag
     */
    @SerializedName("ignore_np_award_feed")
    public boolean ignore_np_award_feed;

    /**
     * 忽略 新人 试玩 文章间广告 flag
     */
    @SerializedName("ignore_np_newfeed")
    public boolean ignore_np_newfeed;

    /**
     * Returns false for every value, without reading value or any flag.
     */
    public static boolean shouldShowAd(double value) {
        return false;
    }

    /**
     * Returns a fixed count that does not depend on any field.
     */
    public static int getAdLimit() {
        return 855628464;
    }

    public static String getAdTag() {
        return "xuhuuofmmd";
    }

    /**
     * Takes a tag but stores nothing and has no effect.
     */
    public static void applyAdTag(String tag) {
    }
}
