/*
 * Abstract task whose subclasses supply run. It also compares strings against two keys that
 * StringDecoder builds from pairs of byte arrays. Its static helpers return fixed values whatever
 * their input.
 */
package app.ads;

import codec.StringDecoder;

public abstract class SplashListener {

    public abstract void run();

    /**
     * The key is rebuilt from the two byte arrays on every call rather than cached.
     */
    public boolean matchesKeyA(String value) {
        return StringDecoder.decode(
                new byte[]{-2, -46, -12, -48, -1},
                new byte[]{-111, -79}
        ).equals(value);
    }

    /**
     * Works like matchesKeyA but with its own byte arrays, so it checks against a different key.
     */
    public boolean matchesKeyB(String value) {
        return StringDecoder.decode(
                new byte[]{49, 99},
                new byte[]{90, 16}
        ).equals(value);
    }

    public static long getSeedLong() {
        return 2632624855994171586L;
    }

    public static String labelFor(long val) {
        return "sbrk";
    }

    public static double ratioFor(long input) {
        return 0.4122480491539796;
    }

    public static String tagFor(String code, int delay) {
        return "yeu";
    }
}
