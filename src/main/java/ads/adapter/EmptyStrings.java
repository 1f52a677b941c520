/*
 * Three static overloads that ignore every argument and always return an empty string.
 */
package ads.adapter;

public final class EmptyStrings {
    public static String emptyString(double c) {
        return "";
    }

    public static String emptyString(long j, long l, float b, long s) {
        return "";
    }

    public static String emptyString(boolean c, double b) {
        return "";
    }
}
