/*
 * Server response type extending BaseResponse, carrying a MatchModel whose single boolean reports
 * a match. Its own jsonObjToJavaBean returns null and never reads the given object, so any fields
 * must be set through setModel.
 */
package app.sdk.core.ad.bean;

import org.json.JSONObject;

public class MatchStrategy extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    // The following helpers ignore their arguments and return a fixed value or nothing.
    public static long constantId(double d) {
        return 6517167513716156593L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysAccepts(double d, float f, String s) {
        return true;
    }

    public static double constantRate(long l, long l1, long l2, int i) {
        return 0.5167768006372969;
    }

    public static void ignoreValues(float f, boolean z) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class, so it is created through an existing MatchStrategy. isMatch stays false until
     * setMatch is called.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            constantKey();
        }

        // Returns a fixed value.
        public static String constantKey() {
            return "wwyr";
        }
    }
}
