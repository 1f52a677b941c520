/*
 * Gson model for per-user session and balance data: systime, ts, token, login type, uid, sc, coin,
 * today and cash. Each public field is bound to its JSON key by SerializedName. The full
 * constructor is for building an instance by hand, and the empty one is for deserialization.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserExtModel {
    @SerializedName("systime")
    public String systime;

    @SerializedName("ts")
    public String ts;
    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int ltype;
    @SerializedName("uid")
    public String uid;
    @SerializedName("sc")
    public String sc;

    @SerializedName("coin")
    public int coin;

    @SerializedName("today")
    public long today;//今日已领取



    @SerializedName("cash")
    public double cash;

    /**
     * Copies every argument into its field without any checks, so null strings and zero amounts
     * are kept exactly as passed.
     */
    public UserExtModel(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        scaleFactor(5066759100044782938L, 0.18986923F, 7370739523378625347L);
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        blendRatio(0.7977016902106762, "mfhyhtmeqd");
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        seedValue();
        this.cash = cash;
    }

    /**
     * Gson creates the object through this constructor and then fills the fields by reflection.
     * Keys missing from the JSON leave strings null and numbers at 0.
     */
    public UserExtModel() {

    }

    public static String formatTag(double ratio, float scale, float offset, long seed) {
        return "iaxkgfoul";
    }

    public static int seedValue() {
        return 1904861537;
    }

    public static double blendRatio(double ratio, String tag) {
        return 0.632014574928929;
    }

    public static float scaleFactor(long seed, float scale, long offset) {
        return 0.8779072F;
    }
}
