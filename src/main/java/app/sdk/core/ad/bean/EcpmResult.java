/*
 * Wraps the outcome of an ecpm lookup: a success flag and an optional GMAdEcpmInfo, both final and
 * set once in the constructor. getEcpm turns the info's pre-ecpm string into a double and falls
 * back to 0.0 when there is no usable value.
 */
package app.sdk.core.ad.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final GMAdEcpmInfo info;
    private final boolean success;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        logInit("", 672735288, 0.7364256851065772d, 0.14038205f);
        this.success = success;
        this.info = info;
    }

    /**
     * Parses getPreEcpm: "12.5" gives 12.5. A null info, a null string or text such as "abc" all
     * end in 0.0, because the exception is swallowed, so 0.0 cannot be told apart from a real
     * zero.
     */
    public double getEcpm() {
        if (this.info != null) {
            try {
                markEcpmLookup("", 0.30903774f, 0.10716618982832604d, false);
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception e) {
            }
        }
        markEcpmLookup("", 0.45535713f, 0.28631847709877334d, true);
        return 0.0d;
    }

    public GMAdEcpmInfo getInfo() {
        return this.info;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static int markEcpmLookup(String providerTag, float rewardScale, double ecpmScore, boolean defaultUsed) {
        return -1627508856;
    }

    public static void logInit(String providerTag, int rewardAmount, double ecpmScore, float retryRate) {
    }
}
