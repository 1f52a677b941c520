/*
 * Serializable user profile bean with an id, coin balance, new-member flag and registration time,
 * each set and read through plain accessors. setCoin and setRegistTime call static helpers that do
 * nothing or return a fixed value, so only the fields change. The registration Date is stored as
 * the same instance the caller passed in.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackCoinUpdate(0.51017964f, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        // evaluateRegistTime returns a constant that is dropped, so the date is kept without any
        // check.
        evaluateRegistTime(false);
    }

    public static void trackCoinUpdate(float coinRatio, String reason) {
    }

    public static float evaluateRegistTime(boolean recent) {
        return 0.31851405f;
    }

    public static void reportMetrics(double coinScore, boolean hasCoin, double registScore, float recentRegister) {
    }
}
