/*
 * Carries a reward card's icon, title, description and ad code, plus the reward multiplier, count
 * and unit; it matches RewardDialogInfo with an added iconUrl. Every field comes in through the
 * constructor and can be replaced later by the setters, with no checks on any value.
 */
package app.sdk.core.ad.bean;

public class RewardCardInfo {

    /**
     * 图标地址
     */
    private String iconUrl;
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
     * Arguments are stored as given, in order. title comes before adCode and the two reward
     * strings come last, which are easy to swap because all of them except multipleCount are
     * Strings.
     */
    public RewardCardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * Kept as a String, so any arithmetic with multipleCount needs the caller to parse it first.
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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
