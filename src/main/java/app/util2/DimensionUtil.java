/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

/**
 * The result one splash candidate hands to the loader (vivo's load result): which candidate
 * (ad type key), success, error code and text, extra, flag, source and tag.
 */
public class DimensionUtil {
    /**
     * Unset fields keep Java defaults (0, false, null), so a result never given setSuccess(true)
     * reads as failed.
     */
    private int adType;
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private String extra;
    private int flag;
    private String source;
    private String tag;

    /**
     * Each setter returns this, so a result is built in one chained call.
     */
    public DimensionUtil setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public DimensionUtil setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public DimensionUtil setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public DimensionUtil setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public DimensionUtil setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public DimensionUtil setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public DimensionUtil setSource(String source) {
        this.source = source;
        return this;
    }

    public DimensionUtil setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * False unless setSuccess(true) was called, even when no error code was set.
     */
    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExtra() {
        return extra;
    }

    public int getFlag() {
        return flag;
    }

    public String getSource() {
        return source;
    }

    public String getTag() {
        return tag;
    }
}
