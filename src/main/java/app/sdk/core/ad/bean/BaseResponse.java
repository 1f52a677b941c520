/*
 * Base for server reply beans: a subclass implements jsonObjToJavaBean for its own payload and can
 * call commonJsonObjToJavaBean to fill the shared status, message and ext envelope. Each JSON key
 * is produced by a StringDecoder.decode call at the point of lookup. Missing keys turn into
 * org.json default values rather than errors. The static helpers the parsing and setters call
 * return fixed values or do nothing, so they leave parsed data unchanged.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Each concrete subclass supplies its own mapping here; the shared envelope fields are covered
     * only by commonJsonObjToJavaBean.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jSONObject);

    /**
     * Reads with opt* lookups, so absent keys give defaults instead of exceptions: status 0, msg
     * "", ltype and coin 0, and bonusCash NaN, since optDouble returns NaN for a missing key. A
     * null obj throws NullPointerException on the first lookup.
     */
    public void commonJsonObjToJavaBean(JSONObject obj) {
        this.status = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio();
        this.msg = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ResExt is an inner class, so this instance is bound to the response being filled.
        ResExt ext = new ResExt();
        JSONObject sub = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or non-object ext entry becomes an empty JSONObject, so every ext field falls
        // back to its default and ext is never null once this method returns.
        if (sub == null) sub = new JSONObject();
        computeRatio();
        ext.systime = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.coin = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        flushMetrics(-8368739075457809211L, "", 4780120328697211280L);
        ext.bonusCash = sub.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned only after all its fields are read, so this method never leaves a partly
        // filled ResExt in the field.
        this.ext = ext;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        // touchStatusCode returns a constant that is discarded, so this setter only stores the
        // status.
        touchStatusCode(true, "", 0.60919225f);
    }

    /**
     * Reached through getExt; when it comes from commonJsonObjToJavaBean, a missing numeric field
     * reads as 0, or NaN for bonusCash, not as absent.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public ResExt() {
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            recordTokenChange(0.57306325f, 287793298434440089L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            recordTokenChange(0.62156284f, 411570041119413351L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            buildTsTag(0.92478275f);
        }

        public static void recordTokenChange(float tokenWeight, long volume) {
        }

        /**
         * Returns one fixed float and ignores coin, token validity and both amounts.
         */
        public static float calcBonusRatio(int coin, boolean validToken, double bonusCash, double tokenWeight) {
            return 0.79092485f;
        }

        public static String buildTsTag(float tokenWeight) {
            // Returns the same fixed string for any weight.
            return "adjew";
        }
    }

    public static long touchStatusCode(boolean paid, String source, float batch) {
        return -4037622293063912097L;
    }

    public static double computeRatio() {
        return 0.590592720401584d;
    }

    public static void emitEvent(float paidScore, int statusScore, long eventScore) {
    }

    public static int defaultCode() {
        return 45266628;
    }

    public static void flushMetrics(long paidScore, String source, long batch) {
    }
}
