/*
 * Pairs a coin count with a multiplier config and the record taken after multiplying. Its three
 * static helpers ignore their inputs and return fixed values.
 */
package app.model;

public class CoinInfo {

    public int coin;
    public MultipleConfig multiple;
    public MultipleRecord multipleAfterEntity;

    public static double ratioOf(float first, float second, int value) {
        return 0.5618945845753727;
    }
    public static int combineCodes(int first, int second, int third) {
        return 1348954054;
    }

    public static double blendScore(float first, float second, String text, float third) {
        return 0.8129131374466685;
    }

}
