package clock;

/** The request clock: the time, in seconds, that requests are stamped with. */
public class TimeSource {

    public static long getServerTime() {
        // Device clock, truncated to whole seconds: 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }
}
