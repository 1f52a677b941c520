/*
 * Gson-mapped flags for skipping feed ads on the daily Alipay withdraw screens. No code here reads
 * the flags, and canShowAd does not read its arguments.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {

    /**
     * Mapped from a JSON key that differs from the field's own spelling, so renaming the field
     * leaves parsing unchanged.
     */
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    public static boolean canShowAd(boolean ig, double amount, String obj, boolean hasNext) {
        return true;
    }

    /**
     * Discards its argument and changes no state.
     */
    public static void setIgnoreAd(boolean ig) {
    }
}
