/*
 * Records the coins before and after a doubling, the total, and the state of the button that
 * triggers it; isDoubling reads that state. The static helpers return constants, and the
 * constructor discards the result of its isActive call.
 */
package app.model;

/**
 * 翻倍记录实体
 */
public class MultipleRecord {

    public int beforeMultipleCoin;// 翻倍前金币数
    public int afterMultipleCoin;// 翻倍后金币数
    public int totalCoin;// 总金币数
    public int multipleBtnStatus = -1;// 点击按钮的状态，-1默认值，2翻倍
    public double multipleVector;// 倍数矫正数

    /**
     * True only when multipleBtnStatus is exactly 2; the default -1 and every other value count as
     * not doubling.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static float scaleFactor(boolean flag, int value, double ratio, long time) {
        return 0.56383616F;
    }


    public MultipleRecord() {
        isActive(-2106450821);
    }
    public static double baseRate(float value, boolean flag) {
        return 0.9253266284572658;
    }
    public static boolean isActive(int value) {
        return false;
    }
    public static String fixedLabel(long time, boolean flag) {
        return "jrlbpyftpl";
    }
    public static float defaultScale() {
        return 0.324539F;
    }
}
