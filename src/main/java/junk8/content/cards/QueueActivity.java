/*
 * Displays one layout. onCreate first calls enqueueItem, which has an empty body, so nothing is
 * stored. The remaining static helpers return constants and keep no queue state between calls.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class QueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enqueueItem(1877502762,385042073);

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_qsfadm7);
    }

    public static float queueScale(long size,float factor) {
        return 0.97827744f;
    }

    public static double queueRatio(double load,float low,float high) {
        return 0.7761761019285566d;
    }

    public static void flushQueue() {
    }

    /**
     * Returns one fixed positive int whatever the capacity. A capacity of zero or a negative
     * capacity changes nothing.
     */
    public static int queueLimit(boolean bounded,int capacity,boolean strict) {
        return 1969904846;
    }

    /**
     * The body is empty, so neither itemId nor priority is recorded.
     */
    public static void enqueueItem(int itemId,int priority) {
    }
}
