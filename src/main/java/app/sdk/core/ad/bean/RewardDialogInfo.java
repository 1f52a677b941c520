/*
 * Carries a reward dialog's title, description and ad code, plus the reward multiplier, count and
 * unit. The constructor sets them and the setters can change them without checks; it is
 * RewardCardInfo without the icon.
 */
package app.sdk.core.ad.bean;

public class RewardDialogInfo {

    /**
     * 弹框标题
     */
    private String title;
    /**
     * 广告code
     */
    private String adCode;
    /**
     * 奖励倍数
     */
    private int multipleCount;

    /**
     * 弹框描述
     */
    private String text;

    /**
     * 奖励数量
     */
    private String rewardCount;

    /**
     * 奖励单位
     */
    private String rewardUnit;

    /**
     * Same argument order as RewardCardInfo's constructor, minus the leading iconUrl; every
     * argument is stored as given.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * The count is a String while multipleCount is an int, so combining them needs parsing first.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
