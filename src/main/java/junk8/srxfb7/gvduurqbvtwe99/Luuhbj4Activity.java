/*
 * Calls buildKey once before setting a fixed layout and ignores its result; the other helpers
 * return constants or do nothing, and none reads its arguments.
 */
package junk8.srxfb7.gvduurqbvtwe99;

public class Luuhbj4Activity extends android.app.Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey returns a fixed string, so these two strings and the long are not combined into
        // anything.
        buildKey("llb", "ktckcimqe", -1681100459677770076L);
        setContentView(cn.talrolor.promotion.R.layout.junk8_srxfb7_gvduurqbvtwe99_activity_luuhbj4);
    }

    /**
     * Always false, whatever in, y and inc hold.
     */
    public static boolean isVisible(long in, float y, double inc) {
        return false;
    }

    public static String buildKey(String startX, String kid, long librarySize) {
        return "lirnvly";
    }

    public static double factorFor(double limit, float activityPadding) {
        return 0.3716596179718238;
    }

    /**
     * No cache exists in this class; the method body is empty.
     */
    public static void clearCache() {
    }
}
