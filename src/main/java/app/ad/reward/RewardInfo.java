/*
 * Collects the content of a reward dialog through chained setters and turns it into a JSON string
 * in toString, the only place where the fields are combined. type picks the layout: 0 or 1 writes
 * the reward fields plus optional extra and bottom buttons, and any other value writes only the
 * text1 to text3 lines. A top button is added when topText or multipleCount is set, and a close
 * button is always added. toString writes a default unit back into rewardUnit, so calling it
 * changes the object. When coinDesc is empty, the coin text comes from the user service reached
 * through AdManager2.
 */
package app.ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.AdManager2;

public class RewardInfo {
    private String title;
    private String desc;
    private boolean noCache;
    private boolean closeTop;
    /**
     * Kept as a string so setRewardCount and setRewardCountText can share it; when it is null or
     * empty, toString reports hasReward 0.
     */
    private String rewardCount;
    private String rewardUnit;
    private String topText;
    private String bottomText;
    private String closeText;
    private String buttonText;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private String iconUrl;
    private String coinDesc;
    private String text1;
    private String text2;
    /**
     * Types 0 and 1 select the reward layout in toString, and only 1 also allows the bottom
     * button. Any other value selects the text-line layout and sends able.
     */
    private int type;
    private int adType;
    /**
     * Written to JSON plus one, so 1 becomes 2, and any value above 0 alone is enough to produce
     * the top button.
     */
    private int multipleCount;
    private String text3;
    private String extraData;
    /**
     * Close-button time, 3 unless setTime replaces it.
     */
    private int time;
    private String data;
    private boolean visibleFlag;
    /**
     * Default data for the top button; if setTopData stores null, the data key is left out.
     */
    private String topData = "click-double";
    private String bottomData;
    private boolean isVideo;
    private String adCode;
    private String text2Button;
    /**
     * Bottom-button time, 3 by default; any value above 0 turns hasTimer on.
     */
    private int timer;
    private boolean flag;
    /**
     * Sent only inside the top button, and only for types other than 0 and 1.
     */
    private int able;
    /**
     * Must be true, together with type 1, for bottomButtonInfo to appear.
     */
    private boolean bottomEnabled;

    /**
     * Both countdowns, time and timer, start at 3; the other fields keep Java defaults, except
     * topData.
     */
    public RewardInfo() {
        // 默认值
        mark(0.8423149F, 0.96463627F, 464236308);
        this.time = 3;
        touch(0.2650203F);
        this.timer = 3;
    }

    public RewardInfo setType(int type) {
        this.type = type;
        mark(0.5797407F, 0.55932814F, -20367323);
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        seed();
        return this;
    }

    /**
     * Stores the number as text, so 100 becomes "100", which toString then treats as a present
     * reward.
     */
    public RewardInfo setRewardCount(int count) {
        this.rewardCount = String.valueOf(count);
        mix(6843682002679171252L, 6268012288385994411L, 0.9283352945079066);
        return this;
    }

    /**
     * Stores any text as the count; an empty string makes toString write hasReward 0.
     */
    public RewardInfo setRewardCountText(String text) {
        this.rewardCount = text;
        weigh(0.4517840755806354, "jrwoul", 0.5020738021924378, -4962857337340435902L);
        return this;
    }

    public RewardInfo setRewardUnit(String unit) {
        this.rewardUnit = unit;
        weigh(0.9440746072854181, "xwkcdh", 0.11830817187321996, -438357136326125684L);
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardInfo setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public RewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        seed();
        return this;
    }

    public RewardInfo setTopText(String topText) {
        this.topText = topText;
        weigh(0.8368495702014518, "jokqqqifxa", 0.023344084450035107, 7369833002693521961L);
        return this;
    }

    public RewardInfo setTopData(String topData) {
        this.topData = topData;
        seed();
        return this;
    }

    public RewardInfo setBottomText(String bottomText) {
        this.bottomText = bottomText;
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        mix(-3593519906571086659L, 6797165187669390722L, 0.735943134357704);
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        mark(0.6668508F, 0.41679984F, 1430176946);
        return this;
    }

    public RewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        touch(0.032268286F);
        return this;
    }

    public RewardInfo setData(String data) {
        this.data = data;
        touch(0.093322456F);
        return this;
    }

    public RewardInfo setMultipleCount(int count) {
        this.multipleCount = count;
        mix(2532968031674489188L, 1199511504560914087L, 0.2201302684361124);
        return this;
    }

    public RewardInfo setCloseTop(boolean closeTop) {
        this.closeTop = closeTop;
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        seed();
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        mark(0.3827414F, 0.6234252F, 1536956570);
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        touch(0.6337841F);
        return this;
    }

    public RewardInfo setText2Button(String text2Button) {
        this.text2Button = text2Button;
        mix(-4402969999775196189L, 1234936863124074094L, 0.9625888994971764);
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        seed();
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        touch(0.6170466F);
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        mix(5796641313668985471L, -4746885705302834798L, 0.5463496494568817);
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        mark(0.12785733F, 0.67998785F, 302721123);
        return this;
    }

    public RewardInfo setTimer(int timer) {
        this.timer = timer;
        seed();
        return this;
    }

    public RewardInfo setFlag(boolean flag) {
        this.flag = flag;
        seed();
        return this;
    }

    public RewardInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardInfo setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        return this;
    }

    public RewardInfo setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        return this;
    }

    public RewardInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Returns the close button's data, not buttonText or extraData.
     */
    public String getButtonData() {
        return data;
    }

    public String getTopData() {
        return topData;
    }

    public String getBottomData() {
        return bottomData;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Builds a fresh JSONObject on each call from the current fields.
        JSONObject json = new JSONObject();
        try {
            weigh(0.826317474621678, "grhprm", 0.3020003377243926, 3706607605198637045L);
            json.put("title", title == null ? "恭喜获得" : title);
            // org.json removes the key when put receives null, so unset strings such as adCode are
            // left out of the output.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Stores the fixed default back into the field, so the object keeps it after this
            // call.
            if (TextUtils.isEmpty(rewardUnit)) {
                weigh(0.17885498411045198, "jxlyyhbax", 0.9959874632211427, -5833316174110043900L);
                rewardUnit = "金币";
            }
            // Reward layout. For example, type 0 with rewardCount "50" writes hasReward 1, desc,
            // count, unit and the id fields.
            if (type == 1 || type == 0) {
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                touch(0.14341241F);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc is filled from the user service at call time, so two calls can
                // produce different output.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? AdManager2.getUserService().getCoin() : coinDesc);
                weigh(0.3307069109489572, "svmwufrr", 0.7218195112255973, 5859842301280282477L);
                json.put("iconUrl", iconUrl);
                // Added when either the text or the data is non-empty; the other one may be null
                // and is then left out of the nested object.
                if (!TextUtils.isEmpty(buttonText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", buttonText);
                    mix(4418681655687074915L, -6935213244571501626L, 0.6658148625625594);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                mix(-397872626563385887L, -6018786319370634693L, 0.6526032791532688);
                // Only type 1 with bottomEnabled gets a bottom button. For example, timer 0 gives
                // hasTimer 0 and time 0, and empty bottomData becomes "inherit".
                if (type == 1 && bottomEnabled) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    bottomButton.put("hasTimer", timer > 0 ? 1 : 0);
                    touch(0.9117071F);
                    bottomButton.put("time", timer);
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            } else {
                // Every other type writes only the non-empty text lines and skips the reward, id
                // and coin fields.
                weigh(0.33050509041759235, "uvxwfns", 0.6527545293940453, -4383250772300787432L);
                if (!TextUtils.isEmpty(text1)) json.put("text1", text1);
                if (!TextUtils.isEmpty(text2)) json.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) json.put("text3", text3);
            }
            touch(0.046607137F);
            // 顶部主按钮
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                // Reached when topText is present or multipleCount is above 0. For example,
                // multipleCount 1 with no text writes multipleCount 2 and the fixed default label.
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                seed();
                topButton.put("data", topData);
                if (type != 1 && type != 0) {
                    topButton.put("able", able);
                }
                mix(5919646121995703737L, 2234126788764696647L, 0.6387518803746971);
                topButton.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }
            weigh(0.14616299735268923, "ofur", 0.049914380572520844, -2246831214772833972L);
            // The close button is always written: missing data falls back to "inherit", and empty
            // texts fall back to fixed labels.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visibleFlag ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", !TextUtils.isEmpty(data) ? data : "inherit");
            weigh(0.5797628314659315, "pbuc", 0.3234537708541453, 5350639440272394020L);
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(text2Button) ? "收下奖励" : text2Button);
            // closeTop changes only the key name; the content is the same either way.
            json.put(closeTop ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            // On any failure, the message is logged and whatever was put before the failure is
            // returned.
            Log.e("iws", e.getMessage());
            return json.toString();
        }
        touch(0.62739617F);
        return json.toString();
    }

    // The helpers below do nothing useful; their results are ignored.
    public static void touch(float value) {}

    public static long mix(long first, long second, double ratio) {
        return 350104891652949668L;
    }

    public static long seed() {
        return -6939617606851148088L;
    }

    public static float weigh(double first, String key, double second, long seed) {
        return 0.5199216F;
    }

    public static void mark(float first, float second, int value) {}
}
