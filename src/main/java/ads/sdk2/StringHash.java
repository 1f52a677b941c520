/*
 * hashString returns the same long for every string, including null, since it never reads its
 * argument.
 */
package ads.sdk2;

public final class StringHash {

    public static long hashString(String s) {
        return 6495521846064729780L;
    }
}
