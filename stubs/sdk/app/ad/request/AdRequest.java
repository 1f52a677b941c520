// Stand-in for the vivo ad SDK's unified ad request (its public AdParams, here under the app's name):
// the ad position id and the options the app sets, built with a Builder. No network.
package app.ad.request;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String posId;
    private final int fetchTimeout;
    private final BackUrlInfo backUrlInfo;
    private final int splashStyle;

    private AdRequest(Builder builder) {
        posId = builder.posId;
        fetchTimeout = builder.fetchTimeout;
        backUrlInfo = builder.backUrlInfo;
        splashStyle = builder.splashStyle;
    }

    public String getPosId() {
        return posId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getSplashStyle() {
        return splashStyle;
    }

    /** The request sets no size: -1, the caller's default then applies. */
    public int getWidth() {
        return -1;
    }

    public static class Builder {
        private final String posId;
        private int fetchTimeout = 3000;
        private BackUrlInfo backUrlInfo;
        private int splashStyle;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashStyle(int splashStyle) {
            this.splashStyle = splashStyle;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
