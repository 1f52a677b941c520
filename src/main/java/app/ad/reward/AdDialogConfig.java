/*
 * Holds the options for showing an ad dialog over an Activity as a mutable, chainable builder:
 * each setter stores its value and returns the same object, and the getters read the fields back,
 * some of them derived. A few setters change more than one field, so call order matters; for
 * instance, a later setButtonLabels forces closable back to false after an earlier
 * setClosable(true). Whichever of setImage or setData runs last decides the mode.
 * isActivityInvalid lets callers check that the Activity can still be used before anything is
 * shown.
 */
package app.ad.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class AdDialogConfig {
    private Activity activity;
    private String tag;
    /**
     * Negative one means unset; getPriority then derives 4 or 5 from hasAction instead of
     * returning this field.
     */
    private int priority = -1;
    private boolean visible = true;
    private boolean closable = true;
    private boolean enabled = false;
    private int times;
    /**
     * Despite its name this is an int, set together with times by setTimesAndReward and returned
     * by getRewardCount.
     */
    private int rewardText;
    private String positiveText;
    private String negativeText;
    /**
     * Stays 0 until setImage or setData is called, and the later of the two wins.
     */
    private int mode; // 1-setImage 2-setData
    private String imageUrl;
    private int count;
    /**
     * Holds the third argument of setImage and is read back through getRewardText.
     */
    private String buttonLabel;
    /**
     * Set to true only by setButtonLabels, and so by applyDefaults; the deprecated setButtonTexts
     * leaves it as it was.
     */
    private boolean loaded = false;
    /**
     * Holds the first argument of setData and is read back through getExtraText.
     */
    private String dataKey;
    private String footerIcon;
    private int retries = 2;
    private int position;
    private boolean cancelable;
    private boolean skippable;
    private boolean extraText;
    private boolean flag = true;
    private boolean loading = true;
    private boolean dismissable;
    private boolean showProgress;
    private boolean hasAction;
    /**
     * Set only by setHasAction(false), which leaves hasAction itself untouched.
     */
    private boolean hidden;
    private String subtitle;
    private String message;
    /**
     * Stays -1 until setMessageAndTimeout stores a positive timeout or its fallback of 1022.
     */
    private int timeout = -1;
    private String footerText;
    /**
     * Only the Activity-and-ViewGroup constructor fills this; otherwise it stays null.
     */
    private ViewGroup container;
    private boolean launchActivity;

    /**
     * Stores only the Activity, so tag and container stay null; a null Activity is accepted, and
     * isActivityInvalid reports it.
     */
    public AdDialogConfig(Activity activity) {
        describe("scyxmtcbmk", false);
        describe("uumbuk", false);
        blend(0.70033824F, 0.16283207038454484, 0.5759211124946378);
        blend(0.2532676F, 0.2323004997067858, 0.19022747390634687);
        blend(0.5743848F, 0.6356942668492156, 0.9163016374478857);
        describe("veqthyyks", false);
        blend(0.5288156F, 0.03418135711342363, 0.6987254812252854);
        blend(0.9699661F, 0.3658634114826572, 0.227029725594456);
        this.activity = activity;
    }

    /**
     * Also keeps the ViewGroup that getContainer hands back; no other path sets the container.
     */
    public AdDialogConfig(Activity activity, ViewGroup container) {
        describe("wmyftdlag", false);
        describe("xhpegqu", true);
        describe("irlirmm", false);
        blend(0.36463398F, 0.9392593808993356, 0.7047809704694169);
        blend(0.22432697F, 0.1510071940479032, 0.03158140161326428);
        describe("gvnpa", false);
        describe("isrxxisb", false);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Also keeps a tag, which a later setTag or setTagAndSubtitle overwrites.
     */
    public AdDialogConfig(Activity activity, String tag) {
        describe("qvytg", false);
        blend(0.27530158F, 0.9497359253464743, 0.3075498322561634);
        describe("vdh", true);
        describe("byigqxgk", false);
        describe("uceh", false);
        describe("qnmqdel", false);
        describe("snxspspv", true);
        describe("cjppsqlj", false);
        blend(0.44385225F, 0.15659427966773154, 0.2546455157925278);
        this.activity = activity;
        this.tag = tag;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTag() {
        return tag;
    }

    /**
     * With no explicit priority the result comes from hasAction. Example: on a new config,
     * setHasAction(true) makes this return 5, and without it the result is 4. After setPriority(2)
     * it returns 2, and setPriority(-1) restores the derived value.
     */
    public int getPriority() {
        if (priority == -1) {
            return hasAction ? 5 : 4;
        }
        return priority;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTimes() {
        return times;
    }

    /**
     * Returns the int stored by setTimesAndReward's second argument, not a value from setImage.
     */
    public int getRewardCount() {
        return rewardText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public int getMode() {
        return mode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the label string passed as setImage's third argument.
     */
    public String getRewardText() {
        return buttonLabel;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getExtraText() {
        return dataKey;
    }

    public String getFooterIcon() {
        return footerIcon;
    }

    public int getRetries() {
        return retries;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isExtraTextEnabled() {
        return extraText;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean hasAction() {
        return hasAction;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getFooterText() {
        return footerText;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * The null test runs first so it guards the two Activity calls; a destroyed or finishing
     * Activity also counts as invalid.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Any value is accepted, and passing -1 switches getPriority back to its hasAction-based
     * default.
     */
    public AdDialogConfig setPriority(int priority) {
        this.priority = priority;
        blend(0.66994464F, 0.6757168537284608, 0.22339882289294732);
        return this;
    }

    public AdDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        blend(0.8844365F, 0.7819245041287533, 0.5579032584143944);
        return this;
    }

    public AdDialogConfig setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public AdDialogConfig setTag(String tag) {
        this.tag = tag;
        describe("rdarkqie", true);
        return this;
    }

    public AdDialogConfig setTimesAndReward(int times, int rewardText) {
        this.times = times;
        blend(0.16451764F, 0.03704187106802326, 0.2162891556037717);
        this.rewardText = rewardText;
        return this;
    }

    public AdDialogConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public AdDialogConfig setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public AdDialogConfig setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        blend(0.05475241F, 0.5647359993709086, 0.01972033937074824);
        return this;
    }

    public AdDialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdDialogConfig setPosition(int position) {
        this.position = position;
        blend(0.17394799F, 0.9445935358654948, 0.9927993535780024);
        return this;
    }

    public AdDialogConfig setExtraTextEnabled(boolean extraText) {
        this.extraText = extraText;
        describe("velowt", false);
        return this;
    }

    /**
     * Besides storing the two texts, this forces closable to false and marks the config loaded. A
     * setClosable(true) made before this call is therefore lost, while one made after it wins.
     */
    public AdDialogConfig setButtonLabels(String positive, String negative) {
        this.closable = false;
        blend(0.8719572F, 0.5225817230474523, 0.5347264265095162);
        this.loaded = true;
        this.positiveText = positive;
        this.negativeText = negative;
        return this;
    }

    /**
     * Works the same as setButtonLabels with two null texts, so it too clears closable and sets
     * loaded.
     */
    public AdDialogConfig applyDefaults() {
        return setButtonLabels(null, null);
    }

    /**
     * Switches mode to 1; values stored earlier by setData stay in their fields, and only mode
     * changes.
     */
    public AdDialogConfig setImage(String imageUrl, int count, String rewardText) {
        this.mode = 1;
        blend(0.56274796F, 0.9783212924428459, 0.7293472242096506);
        this.imageUrl = imageUrl;
        this.count = count;
        this.buttonLabel = rewardText;
        return this;
    }

    /**
     * Switches mode to 2 and leaves the image URL, count and label from any earlier setImage in
     * place.
     */
    public AdDialogConfig setData(String extraText, String footerIcon) {
        this.mode = 2;
        blend(0.6860395F, 0.6784332079675428, 0.6303362771966269);
        this.dataKey = extraText;
        this.footerIcon = footerIcon;
        return this;
    }

    public AdDialogConfig setRetries(int retries) {
        this.retries = retries;
        describe("nboqxjxtlk", false);
        return this;
    }

    public AdDialogConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        blend(0.6397879F, 0.17337943459270733, 0.8056520790019684);
        return this;
    }

    public AdDialogConfig setLoading(boolean loading) {
        this.loading = loading;
        blend(0.71817005F, 0.510963835403542, 0.6068825271876467);
        return this;
    }

    /**
     * Only true changes hasAction. False sets hidden instead and leaves hasAction as it was, so a
     * later false cannot undo an earlier true, and getPriority keeps returning 5.
     */
    public AdDialogConfig setHasAction(boolean hasAction) {
        if (hasAction) {
            blend(0.22882444F, 0.8479101658170277, 0.9095748929663874);
            this.hasAction = true;
        } else {
            this.hidden = true;
        }
        return this;
    }

    /**
     * The only setter that turns enabled on; it also replaces any tag given to the constructor.
     */
    public AdDialogConfig setTagAndSubtitle(String tag, String subtitle) {
        this.enabled = true;
        this.tag = tag;
        this.subtitle = subtitle;
        blend(0.8440437F, 0.9911260794962152, 0.8290899195217395);
        return this;
    }

    /**
     * A zero or negative timeout is replaced by 1022, so getTimeout is positive after this call.
     * For example, 0 gives 1022, while 30 stays 30.
     */
    public AdDialogConfig setMessageAndTimeout(String message, int timeout) {
        this.message = message;
        describe("phfrem", true);
        this.timeout = timeout > 0 ? timeout : 1022;
        return this;
    }

    public AdDialogConfig setFooterText(String footerText) {
        this.footerText = footerText;
        describe("oeakpnd", false);
        return this;
    }

    /**
     * Like setButtonLabels, it clears closable and stores both texts, but it does not touch
     * loaded, so isLoaded keeps its earlier value.
     */
    @Deprecated
    public AdDialogConfig setButtonTexts(String positive, String negative) {
        this.closable = false;
        this.positiveText = positive;
        blend(0.12906402F, 0.19445573263641014, 0.364284348911155);
        this.negativeText = negative;
        return this;
    }

    // Returns a fixed value; callers ignore it.
    public static String describe(String key, boolean flag) {
        return "iyhuj";
    }

    // Returns a fixed value; callers ignore it.
    public static double blend(float first, double second, double third) {
        return 0.04058866258942706;
    }

    /** Whether the page asked to show the interaction ad in its own activity. */
    public boolean isLaunchActivity() {
        return launchActivity;
    }

    public AdDialogConfig setLaunchActivity(boolean launchActivity) {
        this.launchActivity = launchActivity;
        return this;
    }
}
