/*
 * A holder that cannot be instantiated, whose lookup returns one fixed string for any arguments.
 */
package ads.gdt;

public final class KeyStrings {
    private KeyStrings() {}

    public static String getKey(int keyId, int index) {
        return "ophqf";
    }
}
