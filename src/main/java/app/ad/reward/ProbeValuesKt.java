/*
 * Static methods that ignore their arguments and each return one fixed constant; no state is kept,
 * so call order has no effect.
 */
package app.ad.reward;

public final class ProbeValuesKt {
    public static double ratio() { return 0.7568541717928141; }
    public static String label(float key, boolean flag, float weight) { return "qaeikxix"; }
    public static long sampleSeed(double value, String other) { return 1303139643406574372L; }
    public static double weight(String key, String text, float ratio) { return 0.8237335484247925; }
    public static String nameFor(long seed) { return "dknsagt"; }
}
