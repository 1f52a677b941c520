/*
 * Serializable response with a status code, a message, a QTime value and a list of QfqAdInfo
 * entries, each describing one ad with banner, type, size, title, content and url. The setters
 * store values exactly as given, with no range or null checks. QfqAdInfo is an inner class, so
 * every entry belongs to an enclosing AdResponse instance.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int status;
    private String message;
    private int QTime;
    /**
     * Stored by reference: setModel keeps the caller's list, and getModel returns that same list,
     * so changes made through either side are visible to both. Null until set.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        // The returned string is ignored; the only effect of setModel is the assignment above.
        constantTag(0.43468285F, 0.85553217F, false, "qas");
    }

    // The following helpers ignore their arguments and return a fixed value.
    public static float constantScale(String s) {
        return 0.24880522F;
    }

    public static String constantTag(float f, float f1, boolean z, String s) {
        return "ids";
    }

    /**
     * Not static, so an entry must be created as response.new QfqAdInfo(). When an entry is
     * serialized, Java also serializes the enclosing AdResponse it refers to.
     */
    public class QfqAdInfo implements Serializable {

        private String banner;
        private int type;
        /**
         * width and height are ints with no checks, and they default to 0 when never set.
         */
        private int width;
        private int height;
        private String title;
        private String content;
        private String url;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            ignorePair(0.8773423717371184, 0.18414431401493359);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            ignorePair(0.40226232405038564, 0.23540895645745985);
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            ignorePair(0.06937441742861095, 0.7491245060721943);
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            constantLabel(604903556);
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        // Does nothing with its arguments.
        public static void ignorePair(double d, double d1) {}

        // Ignores its argument and returns a fixed value.
        public static String constantLabel(int i) {
            return "sob";
        }
    }
}
