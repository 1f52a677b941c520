package app.ads;

/**
 * Every method returns a fixed value; its arguments are never read.
 */
public final class ValueProvider {

    public static int getCode(long seed) {
        return -262174857;
    }

    public static String getLabel(int index, int count) {
        return "muvhalr";
    }

    public static boolean isReady(long seed, int index, boolean check) {
        return true;
    }

    public static String getText(double score, long rank, double threshold) {
        return "ouvq";
    }
}
