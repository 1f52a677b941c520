/*
 * Turns transfer callbacks into a bitrate estimate. onTransferStart and onTransferEnd count open
 * streams, onBytesTransferred adds bytes to the current sample, and each onTransferEnd turns the
 * sample into a bits-per-second value, weights it into the SlidingPercentile and updates that
 * object's fields directly. Once enough data has been seen overall, the weighted median of the
 * retained samples becomes bitrateEstimate, which stays -1 until then. The callbacks and the
 * getter are synchronized on the estimator, and each end posts a sample report to the optional
 * handler.
 */
package app.source;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Collections;

import media.avc.AdManager2;
import media.avc.BandwidthMeter;
import media.avc.DataSpec;
import media.avc.SafeRunnable;
import media.avc.SlidingPercentile;
import media.avc.TransferListener;

/**
 * Estimates bandwidth by listening to data transfers.
 * <p>
 * The bandwidth estimate is calculated using a {@link SlidingPercentile} and is updated each time
 * a transfer ends.
 */
public final class BandwidthEstimator implements BandwidthMeter, TransferListener<Object> {

    /**
     * Cap on the summed weight the SlidingPercentile keeps; with square-root weights, 2000 is for
     * example two samples of 1,000,000 bytes each (weight 1000 apiece).
     */
    public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

    /** The minimum number of bytes that must be transferred for a sample to be useful. */
    public static final int BYTES_THRESHOLD = 512 * 1024;

    /** The minimum duration that must elapse for a sample to be useful. */
    public static final int ELAPSED_MS_THRESHOLD = 2000;

    public final SlidingPercentile slidingPercentile;
    public final BandwidthMeter.EventListener eventListener;
    public final Handler eventHandler;
    public static BandwidthMeter.EventListener getEventListener(BandwidthEstimator bandwidthEstimator) {
        return bandwidthEstimator.eventListener;
    }

    public BandwidthEstimator() {
        this(null, null);
    }
    public BandwidthEstimator(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        this(eventHandler, eventListener, DEFAULT_SLIDING_WINDOW_MAX_WEIGHT);
    }
    /**
     * A null handler or listener turns off notifications; maxWeight sizes the SlidingPercentile
     * window.
     */
    public BandwidthEstimator(final Handler eventHandler, final BandwidthMeter.EventListener eventListener,
                              int maxWeight) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.slidingPercentile = new SlidingPercentile(maxWeight);
        // -1 means no estimate yet and is what getBitrateEstimate returns until the cumulative
        // thresholds are reached.
        bitrateEstimate = -1L;
    }

    public long bitrateEstimate;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;

    /**
     * Cumulative totals across all transfers, never reset, compared against ELAPSED_MS_THRESHOLD
     * and BYTES_THRESHOLD to decide whether the data so far is enough to publish an estimate.
     */
    public long totalElapsedMs;
    public long totalBytesTransferred;

    /**
     * Number of transfers currently open; overlapping transfers share one sample window and one
     * byte count.
     */
    public int streamCount;

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        // Only the first open stream starts the window, so bytes from overlapping streams are
        // timed together.
        if (streamCount == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
        streamCount++;}

        @Override
        public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        sampleBytesTransferred += (long) bytesTransferred;}

    @Override
    public synchronized void onTransferEnd(Object source) {
        // Each end must follow a start; this is checked before anything is counted or decremented.
        AdManager2.checkState(streamCount > 0);
        long nowMs = SystemClock.elapsedRealtime();
        // Time since the window start, which is either the first start or the previous end while
        // other streams stayed open.
        int sampleElapsedTimeMs = (int) (nowMs - sampleStartTimeMs);
        totalElapsedMs += sampleElapsedTimeMs;
        totalBytesTransferred += sampleBytesTransferred;
        // A zero-length window still adds to the totals but produces no sample and no estimate
        // update.
        if (sampleElapsedTimeMs > 0) {
            // The division is done in long before the float conversion: 1,000,000 bytes in 2000 ms
            // gives 8000*1000000/2000 = 4,000,000 bits per second, truncated toward zero.
            float bitsPerSecond = 8000L * sampleBytesTransferred / sampleElapsedTimeMs;
            SlidingPercentile percentile = slidingPercentile;
            // Samples are weighted by the square root of the bytes transferred.
            int weight = (int) Math.sqrt(sampleBytesTransferred);
            // Eviction needs oldest-first order, so samples are re-sorted by index unless already
            // in that order (sort order 1); the median step later switches them to value order
            // (0).
            if (percentile.currentSortOrder != 1) {
                Collections.sort(percentile.samples, SlidingPercentile.INDEX_COMPARATOR);
                percentile.currentSortOrder = 1;
            }
            SlidingPercentile.Sample newSample;
            // A recycled Sample is reused when one is available instead of allocating a new one.
            if (percentile.recycledSampleCount > 0) {
                newSample = percentile.recycledSamples[--percentile.recycledSampleCount];
            } else {
                newSample = new SlidingPercentile.Sample();
            }
            newSample.index = percentile.nextSampleIndex++;
            newSample.weight = weight;
            newSample.value = bitsPerSecond;
            percentile.samples.add(newSample);
            percentile.totalWeight += weight;
            // Drop or shrink the oldest samples until the total weight fits the maximum.
            while (percentile.totalWeight > percentile.maxWeight) {
                // For example, with maxWeight 2000 and a total of 2500, an oldest sample of weight
                // 300 is removed (total 2200), then the next one, of weight 800, shrinks to 600
                // and the total is exactly 2000.
                int excessWeight = percentile.totalWeight - percentile.maxWeight;
                SlidingPercentile.Sample oldestSample = percentile.samples.get(0);
                if (oldestSample.weight <= excessWeight) {
                    percentile.totalWeight -= oldestSample.weight;
                    percentile.samples.remove(0);
                    // At most five removed samples are kept for reuse; the rest are simply
                    // dropped.
                    if (percentile.recycledSampleCount < 5) {
                        percentile.recycledSamples[percentile.recycledSampleCount++] = oldestSample;
                    }
                    continue;
                }
                oldestSample.weight -= excessWeight;
                percentile.totalWeight -= excessWeight;
            }
            // Because the totals are cumulative, once either threshold is passed every later end
            // with a positive window refreshes the estimate.
            if (totalElapsedMs >= ELAPSED_MS_THRESHOLD
                    || totalBytesTransferred >= BYTES_THRESHOLD) {
                if (percentile.currentSortOrder != 0) {
                    Collections.sort(percentile.samples, SlidingPercentile.VALUE_COMPARATOR);
                    percentile.currentSortOrder = 0;
                }
                // Median of the samples by weight.
                float desiredWeight = 0.5F * percentile.totalWeight;
                // Adds weights in value order until the running sum reaches half the total:
                // weights 400, 1000 and 600 (total 2000) stop at the second sample, since 1400 >=
                // 1000.
                int accumulatedWeight = 0;
                int index = 0;
                float bitsPerSecondEstimate;
                while (true) {
                    // Running past the end falls back to the last sample's value; an empty list
                    // gives NaN, which is published as -1.
                    if (index >= percentile.samples.size()) {
                        if (percentile.samples.isEmpty()) {
                            bitsPerSecondEstimate = Float.NaN;
                        } else {
                            bitsPerSecondEstimate = percentile.samples.get(percentile.samples.size() - 1).value;
                        }
                        break;
                    }
                    SlidingPercentile.Sample currentSample = percentile.samples.get(index);
                    accumulatedWeight += currentSample.weight;
                    if (accumulatedWeight >= desiredWeight) {
                        bitsPerSecondEstimate = currentSample.value;
                        break;
                    }
                    index++;
                }
                bitrateEstimate =
                        Float.isNaN(bitsPerSecondEstimate) ? -1L : (long) bitsPerSecondEstimate;
            }
        }
        // Reported on every end, even when no sample was taken or the estimate did not change.
        notifyBitrateEstimate(sampleElapsedTimeMs, sampleBytesTransferred, bitrateEstimate);
        // Only reset the sample bytes transferred. We keep the other variables because we will use
        // them for the next estimate if we don't have enough data yet.
        if (--streamCount > 0) {
            // Other streams are still open, so a new window starts now for their remaining bytes;
            // when none are open, the next onTransferStart sets the start instead.
            sampleStartTimeMs = nowMs;
        }
        sampleBytesTransferred = 0L;

    }

    /**
     * The values are captured as finals, so the listener, run later on the handler's thread inside
     * a SafeRunnable, sees this sample's numbers rather than fields changed by later callbacks.
     */
    private void notifyBitrateEstimate(final int elapsedMs, final long bytes,
                                       final long bitrate) {
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new SafeRunnable() {
                @Override
                public void runSafely() {
                    eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    }

}
