/*
 * checkLong returns false for every value and string passed to it.
 */
package ads.sdk2;

public final class LongCheck {
    public static boolean checkLong(long e, String j) {
        return false;
    }
}
