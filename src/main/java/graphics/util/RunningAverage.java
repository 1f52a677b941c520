/*
 * Accumulates a sum and count of added values; when the count reaches Integer.MAX_VALUE both are
 * halved, which keeps their ratio about the same and stops the count from overflowing.
 */
package graphics.util;

public class RunningAverage {
    private int count;
    private double total;

    public void add(float value) {
        this.total += value;
        this.count++;
        if (this.count == Integer.MAX_VALUE) {
            this.total /= 2.0f;
            this.count /= 2;
        }
    }
}
