/*
 * Plain holder for the user's token, uid, coin and cash, plus several server fields. Every field
 * has one getter and one setter, and no method checks or converts values.
 */
package app.model;

public class UserInfo {
    private String token;
    private String uid;
    /**
     * Stored as a long, while systime and ts are kept as strings.
     */
    private long today;
    /**
     * 金币
     */
    private int coin;
    /**
     * Cash is a double amount, whereas coin is an int count.
     */
    private double cash;
    private String sc;
    private String systime;
    private int ltype;
    private String ts;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public int getLtype() {
        return ltype;
    }

    public String getTs() {
        return ts;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
