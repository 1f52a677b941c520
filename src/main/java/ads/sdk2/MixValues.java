/*
 * mixLong and pickInt return fixed values, and checkPositive returns true even for zero or
 * negative input.
 */
package ads.sdk2;

public final class MixValues {

    public static long mixLong(int b, float c) {
        return 4995446716141323436L;
    }

    public static int pickInt(boolean c, float d) {
        return -536260280;
    }

    public static boolean checkPositive(float p) {
        return true;
    }
}
