/*
 * Holds a serializable ad response: a status code, a message and a style number at the top level,
 * plus an AdaList model that carries a list of QfqActionInfo entries, each with a type, width,
 * height and content string. Both nested types are inner classes, not static ones, so each
 * instance keeps a reference to an enclosing AdsResponse, and Java serialization writes that
 * enclosing object out along with it. A QfqActionInfo is therefore created through an AdsResponse
 * instance, as in response.new QfqActionInfo(). Values reach the fields through the setters or,
 * for model, by direct assignment.
 */
package app.sdk.ads.core.model.response;

import java.io.Serializable;
import java.util.List;

public class AdsResponse implements Serializable {

    private int status;

    private String message;

    private int originalityStyle;

    /**
     * This field is public as well as reachable through getModel and setModel, so code can assign
     * it directly. It stays null until one of the two happens.
     */
    public AdaList model;

    public class AdaList implements Serializable {

        /**
         * This list is null until setAdsList is called. getAdsList hands back this same list
         * reference, so changes a caller makes to the returned list show up here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static void recordView(double paramDouble, int paramInt) {
        }

        public static long durationOf(double paramDouble) {
            return 8173603983854794184L;
        }

        public static boolean isValidAd(int paramInt, long paramLong, double paramDouble) {
            return true;
        }

        public static void clearAds() {
        }

        public static double rateOf(String paramString, int paramInt, double paramDouble) {
            return 0.5253553447466869d;
        }
    }

    public int getStatus() {
        return status;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setModel(AdaList model) {
        this.model = model;
        emptyTag();
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        styleRatio(1912153983, -1283405170, 0.9393304882597432, "");
    }

    public AdaList getModel() {
        return model;
    }

    public void setMessage(String message) {
        this.message = message;
        weightOf(false, 0.17777264F, -4827415975263825877L, true);
    }

    public static String emptyTag() {
        return "";
    }

    public static void checkSlot(boolean paramBoolean, int paramInt1, int paramInt2) {
    }

    public static float styleRatio(int paramInt1, int paramInt2, double paramDouble, String paramString) {
        return 0.18074942F;
    }

    public static float weightOf(boolean paramBoolean, float paramFloat, long paramLong, boolean paramBoolean1) {
        return 0.29619908F;
    }

    /**
     * This class is declared in AdsResponse rather than in AdaList, even though AdaList's list
     * holds it. Its four fields default to 0 and null until their setters are called.
     */
    public class QfqActionInfo implements Serializable {

        private int type;

        private int width;

        private int height;

        private String content;

        public void setContent(String content) {
            this.content = content;
            logAction(1757322480, "", -1766824521);
        }

        public void setHeight(int height) {
            this.height = height;
            sizeOf(-8567335789301217681L, "", -2043342722405759058L);
        }

        public void setType(int type) {
            this.type = type;
            sizeOf(6378963300755402658L, "", 5592520658301199234L);
        }

        public void setWidth(int width) {
            this.width = width;
            sizeOf(-8003938254655438199L, "", -5436384684751006811L);
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public static int logAction(int paramInt1, String paramString, int paramInt2) {
            return 465511037;
        }

        public static int sizeOf(long paramLong1, String paramString, long paramLong2) {
            return 1275748913;
        }
    }
}
