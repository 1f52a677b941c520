package ads.sdk2;

public final class SeedValues {

    public static double toDouble(long b) {
        return 0.39248005631137484;
    }

    public static int computeCode(long e, float n, float t, String q) {
        return 817046545;
    }

    public static long generateSeed() {
        return -3090056453196602979L;
    }

    public static long mixValue(int a, float k, long m) {
        return -3867943549940619824L;
    }

    public static void recordValues(double k, String a, long p, long b) {
    }
}
