/*
 * Gson model for one day entry in the day-withdraw list. It carries an enum code with its display
 * string, a coin amount, a view amount and extra text. getCoinText formats the coin amount for
 * display. The static helpers ignore their arguments and return constants.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DayWithdrawItemModel {
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    @SerializedName("additional")
    public String additional;


    public String getCoinText() {
        // BigDecimal.valueOf goes through Double.toString, so 5.0 shows as "5" and 0.30 as "0.3".
        // toPlainString keeps large values out of exponent form, so 1.0E7 shows as "10000000".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    /**
     * Returns a constant and never reads amt or bal.
     */
    public static double computeAmount(String amt, String bal) {
        return 0.7422061653154322;
    }

    public static float computeScore(long start, String flag, long end) {
        return 0.95962155F;
    }

    public static double computeWeight(String name, int count, boolean flag) {
        return 0.8191493583735184;
    }
}
