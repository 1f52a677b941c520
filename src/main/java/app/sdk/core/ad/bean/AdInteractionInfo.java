/*
 * Describes one ad interaction: the ad code, the accepted view size, the user, action and task
 * ids, the channel, the orientation, the interaction type, a splash flag and reward details.
 * Values enter through the nested Builder, and most can only be read once build() has run. Only
 * errChannel, param and isOtherSplash have setters on the built object, and the Builder cannot set
 * errChannel or param at all. Fields that are never set keep Java defaults (null, 0 or false).
 */
package app.sdk.core.ad.bean;

public class AdInteractionInfo {
    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private String errChannel;
    /**
     * Stores whatever int the builder received; nothing here checks it against the orientation
     * constants.
     */
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    /**
     * Not filled by the Builder, so it is 0 until setParam is called.
     */
    private int param;

    /**
     * Never assigned here, so it keeps the default 0, while HORIZONTAL becomes 1 in the static
     * block. Both are public and non-final, so any code can change them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // Its result is dropped; the only effect of this block is setting HORIZONTAL to 1.
        constantSeed(true);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * errChannel exists only on the built object, so setting it after build() is the only way to
     * give it a value.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        constantName(0.80362576F, 1782389444, 1843171086);
    }

    public void setParam(int param) {
        this.param = param;
        constantFraction(false);
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Replaces the value copied in by the Builder, so a later call overrides what was passed to
     * isOtherSplash().
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        constantStamp(6015394658912166569L, true, "pggdqtgr", 1320260332);
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getParam() {
        return param;
    }

    // The following helpers ignore their arguments and return a fixed value.
    public static long constantStamp(long l, boolean z, String s, int i) {
        return -315139732570946601L;
    }

    public static boolean alwaysTrueFor(long l) {
        return true;
    }

    public static double constantFraction(boolean z) {
        return 0.1999048774277722;
    }

    public static int constantSeed(boolean z) {
        return 107010373;
    }

    public static String constantName(float f, int i, int i1) {
        return "xki";
    }

    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            constantCount();
            return this;
        }

        /**
         * Sets both dimensions in one call. For example, adViewAcceptedSize(640, 320) makes
         * getAdWidth() return 640 and getAdHeight() return 320 after build().
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            constantTicket(false, -611355925, 0.008149445F);
            this.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            constantCount();
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            constantTicket(false, 67673855, 0.86042416F);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            constantTicket(false, 1168558038, 0.15598696F);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            constantTicket(true, 1329135266, 0.4339676F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int type) {
            this.interactionType = type;
            constantTicket(true, -1802050936, 0.6902082F);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            constantCount();
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            constantTicket(true, 1224626233, 0.51373917F);
            return this;
        }


        /**
         * Copies every builder field into a new model, in any order, since the interleaved helper
         * calls touch no state. A builder that had only adCode("x") set gives a model with adCode
         * "x", null strings elsewhere, 0 for the ints and false for the splash flag.
         */
        public AdInteractionInfo build() {
            AdInteractionInfo model = new AdInteractionInfo();
            model.adCode = adCode;
            constantCount();
            model.adWidth = adWidth;
            model.adHeight = adHeight;
            model.userId = userId;
            model.actionId = actionId;
            model.taskId = taskId;
            model.channel = channel;
            constantTicket(true, -1944928038, 0.81850785F);
            model.orientation = orientation;
            model.interactionType = interactionType;
            model.isOtherSplash = isOtherSplash;
            model.rewardName = rewardName;
            constantTicket(true, -1001985762, 0.8103893F);
            model.rewardAmount = rewardAmount;
            return model;
        }

        // The following helpers ignore their arguments and return a fixed value.
        public static int constantCount() {
            return -1069144700;
        }

        public static long constantTicket(boolean z, int i, float f) {
            return -7986132338846014984L;
        }
    }
}
