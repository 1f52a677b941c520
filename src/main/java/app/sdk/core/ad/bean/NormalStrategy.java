/*
 * Server response type extending BaseResponse, carrying a NormalModel with five int settings: due,
 * interval, slide, times and turn. Its jsonObjToJavaBean returns null without reading its
 * argument, so the model must be supplied through setModel. The class adds no logic beyond storing
 * and returning these values.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class NormalStrategy extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // The result is ignored; setModel only stores the reference it is given, and null is
        // accepted.
        alwaysFalse();
    }

    // Returns a fixed value.
    public static boolean alwaysFalse() {
        return false;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class, so instances require an enclosing NormalStrategy. All five ints default to 0,
     * and their setters accept any value, including negative ones, without checks.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            constantLevel();
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            constantLevel();
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // The helper's result is dropped, so setTurn only assigns the field.
            constantMillis(false, 4865003599781650462L, "qqeyngk");
        }

        // The following helpers ignore their arguments and return a fixed value.
        public static boolean alwaysTrueFlag(boolean z) {
            return true;
        }

        public static double constantFactor(boolean z, boolean z1) {
            return 0.8078137921645258;
        }

        public static boolean alwaysMatches(String s, String s1, long l, double d) {
            return true;
        }

        public static int constantLevel() {
            return -194158329;
        }

        public static long constantMillis(boolean z, long l, String s) {
            return -6515706375131086127L;
        }
    }
}
