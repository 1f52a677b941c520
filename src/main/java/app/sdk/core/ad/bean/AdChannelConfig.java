/*
 * Holds four string settings for one ad channel: the channel, a media id, and splash and reward
 * values. An instance is filled either through its own setters or through the nested Builder,
 * whose build() copies all four fields into a new object. Nothing is validated, so any field that
 * is never set stays null.
 */
package app.sdk.core.ad.bean;

public class AdChannelConfig {
    private String channel;
    private String mediaId;
    private String splash;
    private String reward;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        // The helper's return value is discarded, so this call changes no state; each setter here
        // only stores its argument.
        constantFlags(0.2222954F, 0.96801096F, "cqmdf", 0.6908269F);
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        constantFlags(0.0153749585F, 0.628186F, "laxbmuahbq", 0.7648582F);
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        constantWeight(0.5953374F, false);
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        constantFlags(0.4567917F, 0.5323598F, "wqq", 0.43606102F);
    }

    // The following helpers ignore their arguments and return a fixed value.
    public static float constantWeight(float f, boolean z) {
        return 0.7717029F;
    }

    public static int constantFlags(float f, float f1, String s, float f2) {
        return 1055588512;
    }

    /**
     * Keeps its own copy of the four fields until build() is called. Setters return this so calls
     * can be chained, and build() can be called repeatedly, each time giving a new config from the
     * builder's current values.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String splash;
        private String reward;
        public Builder() {
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            constantText(0.9210483F, "vuhgivabqe", true);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            constantText(0.6706466F, "smemlvng", false);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            constantSerial(133964724, 0.031475127F, 0.5462055F);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            constantSerial(-1416621766, 0.08607155F, 0.48658866F);
            return this;
        }

        public AdChannelConfig build() {
            AdChannelConfig config = new AdChannelConfig();
            // This call touches no fields, so it can sit before the copy steps without affecting
            // the result.
            constantSerial(-1421861196, 0.071674645F, 0.4338776F);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        // The following helpers ignore their arguments and return a fixed value.
        public static String constantText(float f, String s, boolean z) {
            return "xux";
        }

        public static long constantSerial(int i, float f, float f1) {
            return -8671676397597983467L;
        }
    }
}
