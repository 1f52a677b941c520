/*
 * Collects the options of a reward dialog through chained setters, and toString serializes them
 * into a JSON string. mode chooses the body: 0 and 1 produce reward fields, and any other value
 * produces up to three plain text lines. Unset text falls back to fixed default strings, and the
 * extra, top and bottom button blocks appear only when their inputs are set. Only mode, clickData,
 * extraData and timerData have getters.
 */
package ad.nativeview;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {
    private String text1;
    private String title;
    private int mode;
    /**
     * Kept as text; setRewardCount and setRewardCountText both write it.
     */
    private String rewardCount;
    /**
     * toString writes one more than this value; for example, 1 is written as multipleCount 2.
     */
    private int multipleCount;
    private String topText;
    private String rewardUnit;
    private String closeText;
    private String desc;
    private String data;
    private String extraText;
    private String extraData;
    private String text2;
    private String text3;
    private String adCode;
    private String timerData;
    private String buttonText;
    /**
     * Default data for the top button block, used until setClickData replaces it.
     */
    private String clickData = "click-double";
    private String coinDesc;
    private String iconUrl;
    private String taskId;
    private String channel;
    private String text2Close;
    private String noIntercept;
    private String actionId;
    private boolean noCache;
    private boolean hasTimer;
    private boolean visible;
    private boolean topCloseButton;
    private boolean isVideo;
    /**
     * Seconds written into the close button block, default 3.
     */
    private int time = 3;
    private int able;
    private int adType;
    /**
     * Countdown for the bottom button, default 3; it is read only in mode 1 with hasTimer set.
     */
    private int timer = 3;

    @Override
    public String toString() {
        // If a put throws, the catch logs it, and the JSON built up to that point is still
        // returned.
        JSONObject object = new JSONObject();
        String value;
        try {
            value = this.title;
            // Only null falls back to the default title; an empty title is written as empty,
            // unlike the other text defaults, which test with TextUtils.isEmpty.
            if(value==null)
                value = "恭喜获得";
            object.put("title", value);
            // Android's org.json removes a key whose value is null, so unset strings such as
            // adCode are left out of the output.
            object.put("adCode", this.adCode);
            object.put("noCache", this.noCache ? 1 : 0);
            // Modes 0 and 1 share the reward layout; mode 1 can also add the bottom timer button
            // below.
            if (this.mode == 0 || this.mode == 1) {
                value = this.rewardCount;
                // Any non-empty count gives 1, including "0" from setRewardCount(0).
                object.put("hasReward", TextUtils.isEmpty(value) ? 0 : 1);
                object.put("desc", this.desc);
                object.put("rewardCount", value);
                value = this.rewardUnit;
                if (TextUtils.isEmpty(value))
                    value = "金币";
                object.put("rewardUnit", value);
                object.put("noIntercept", this.noIntercept);
                object.put("channel", this.channel);
                object.put("taskId", this.taskId);
                object.put("actionId", this.actionId);
                object.put("adType", this.adType);
                object.put("coinDesc", this.coinDesc);
                object.put("iconUrl", this.iconUrl);
                // Written when either extra text or extra data is set; the other one may be null
                // and is then left out of the item.
                if (!TextUtils.isEmpty(this.extraText) || !TextUtils.isEmpty(this.extraData)) {
                    JSONObject item = new JSONObject();
                    item.put("text", this.extraText);
                    item.put("data", this.extraData);
                    object.put("extraButton", item);
                }
                // The block is written whenever hasTimer is set in mode 1; for example, timer 0
                // still writes it, with hasTimer 0 and time 0.
                if (this.mode == 1 && this.hasTimer) {
                    JSONObject item = new JSONObject();
                    value = this.closeText;
                        if(TextUtils.isEmpty(value))
                            value = "关闭";
                    item.put("text", value);
                    item.put("hasTimer", this.timer > 0 ? 1 : 0);
                    item.put("time", this.timer);
                    // A null or empty timerData is written as inherit.
                    if(TextUtils.isEmpty(this.timerData))
                        value = "inherit";
                    else
                        value = this.timerData;
                    item.put("data", value);
                    object.put("bottomButtonInfo", item);
                }
            } else {
                // Other modes write only the non-empty text lines and skip all reward fields, such
                // as rewardCount and channel.
                if (!TextUtils.isEmpty(this.text1)) {
                    object.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    object.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    object.put("text3", this.text3);
                }
            }
            // Written when topText is set or multipleCount is positive; for example, multipleCount
            // 1 with no topText writes multipleCount 2 and the default text.
            if (!TextUtils.isEmpty(this.topText) || this.multipleCount > 0) {
                JSONObject item = new JSONObject();
                item.put("multipleCount", multipleCount + 1);
                item.put("text", TextUtils.isEmpty(this.topText)?"奖励翻倍":this.topText);
                item.put("data", this.clickData);
                // able is sent only outside modes 0 and 1.
                if (this.mode != 0 && this.mode!=1) {
                    item.put("able", this.able);
                }
                item.put("isVideo", this.isVideo ? 1 : 0);
                object.put("topButtonInfo", item);
            }
            JSONObject item = new JSONObject();
            item.put("visible", this.visible ? 1 : 0);
            item.put("time", this.time);
            // A null or empty data value is written as inherit, as timerData is for the bottom
            // button.
            if(TextUtils.isEmpty(this.data))
                value = "inherit";
            else
                value = this.data;
            item.put("data", value);
            value = this.buttonText;
            item.put("text", TextUtils.isEmpty(value)?"奖励到账中":value);
            value = this.text2Close;
            item.put("text2", TextUtils.isEmpty(value)?"收下奖励":value);
            // The close block is always written, under exactly one of the two keys, as chosen by
            // topCloseButton.
            object.put(this.topCloseButton ? "topCloseButton" : "closeButton", item);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return object.toString();
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getMode() {
        return this.mode;
    }


    public RewardDialogConfig setNoIntercept(String value) {
        this.noIntercept = value;
        return this;
    }

    public String getClickData() {
        return this.clickData;
    }

    public String getExtraData() {
        return this.extraData;
    }

    public String getTimerData() {
        return this.timerData;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Stores the decimal text of the int, so 0 becomes "0" and toString counts it as a reward.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setData(String value) {
        this.data = value;
        return this;
    }

    public RewardDialogConfig setText3(String value) {
        this.text3 = value;
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.isVideo = video;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    /**
     * Any positive value makes toString write the top button block, even with no topText.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setHasTimer(boolean hasTimer) {
        this.hasTimer = hasTimer;
        return this;
    }

    public RewardDialogConfig setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setText1(String value) {
        this.text1 = value;
        return this;
    }

    public RewardDialogConfig setTimerData(String value) {
        this.timerData = value;
        return this;
    }


    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setExtraText(String value) {
        this.extraText = value;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setChannel(String value) {
        this.channel = value;
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public RewardDialogConfig setIconUrl(String value) {
        this.iconUrl = value;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setClickData(String clickData) {
        this.clickData = clickData;
        return this;
    }

    /**
     * Decides whether the close block is keyed topCloseButton or closeButton.
     */
    public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    /**
     * Sets the bottom button countdown; it differs from setTime, which feeds the close block.
     */
    public RewardDialogConfig setTimer(int value) {
        this.timer = value;
        return this;
    }

    /**
     * Written as 1 or 0 in the close block.
     */
    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setText2Close(String text2Close) {
        this.text2Close = text2Close;
        return this;
    }

    /**
     * Overwrites the same field as setRewardCount, so the later of the two calls wins; an empty
     * string makes hasReward 0.
     */
    public RewardDialogConfig setRewardCountText(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Written unchanged into the close block's time, with no range check.
     */
    public RewardDialogConfig setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Any value other than 0 or 1 switches toString to the text-line layout.
     */
    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardDialogConfig setText2(String value) {
        this.text2 = value;
        return this;
    }

}
