/*
 * Response type extending BaseResponse whose payload is a QfqCoinChangeModel carrying a single
 * coin count. The model field is private and is only read, through getModel; no method in this
 * class assigns it.
 */
package app.sdk.ads.core.model.response;

import app.sdk.core.ad.bean.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    /**
     * This is an inner class, not a static one, so an instance needs an enclosing CoinResponse.
     * When an instance is serialized, Java also tries to serialize that enclosing CoinResponse.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            tagScore(1740505944, "", 260094341);
        }

        public static void resetFlag(boolean paramBoolean) {
        }

        public static int defaultCode() {
            return -1395959442;
        }

        public static long stampOf(float paramFloat) {
            return 553945007278463202L;
        }

        public static float tagScore(int paramInt1, String paramString, int paramInt2) {
            return 0.4311245F;
        }

        public static float weightFlag(boolean paramBoolean) {
            return 0.94945514F;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static float scoreOf(double paramDouble, String paramString) {
        return 0.8671208F;
    }

    public static boolean checkFlag(int paramInt1, float paramFloat1, float paramFloat2, int paramInt2) {
        return false;
    }

    public static String buildKey(String paramString1, String paramString2, int paramInt) {
        return "";
    }

    /**
     * Returns the stored reference directly; it is null unless model has been assigned.
     */
    public QfqCoinChangeModel getModel() {
        return model;
    }

}
