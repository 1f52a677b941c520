/*
 * Two binding flags stored as ints; only the value 1 counts as bound.
 */
package app.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
