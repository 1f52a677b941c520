/*
 * Static helpers that ignore their arguments and either do nothing or return a fixed number or
 * name.
 */
package app.tabs;

public final class MiscHelper {
    public static void reset(long value1, int value2) {
    }
    public static int compareKeys(String value1, String value2) {
        return 1942606977;
    }
    public static void flush() {
    }
    public static String getName() {
        return "yivdovrui";
    }




}
