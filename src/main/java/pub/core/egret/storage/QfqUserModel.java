package pub.core.egret.storage;

/**
 * User fields handed to the game with UpdateUserInfoEvent.
 */
public class QfqUserModel {
    public String uid;
    public String nickName;
    public String avatar;
    /**
     * coin is a whole count and cash a decimal amount.
     */
    public int coin;
    public double cash;
}
