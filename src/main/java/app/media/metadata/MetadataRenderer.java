/*
 * Decodes timed metadata samples read from the player source and hands each one to a
 * MetadataOutput once playback reaches its timestamp. Decoded items wait in a five-slot ring,
 * pendingMetadata with matching pendingTimestamps, tracked by readIndex and pendingCount. Delivery
 * either runs inside render or is posted to a Handler on the given Looper. onStreamChanged must
 * create the decoder before render decodes, and a position reset or disabling empties the ring.
 */
package app.media.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import media.avc.AdManager2;
import media.avc.BaseRenderer;
import media.avc.DecoderInputBuffer;
import media.avc.MetadataDecoder;
import media.avc.MetadataDecoderFactory;
import media.avc.UserInfo;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    public static final int MSG_METADATA = 0;
    public static final int MAX_PENDING = 5;

    public final MetadataDecoderFactory decoderFactory;
    public final MetadataOutput output;
    public final Handler outputHandler;
    public final UserInfo formatHolder;
    public final DecoderInputBuffer buffer;
    public final Metadata[] pendingMetadata;
    public final long[] pendingTimestamps;

    /**
     * Number of filled slots, from 0 to MAX_PENDING, counted onward from readIndex, the oldest
     * slot.
     */
    public int pendingCount;
    public int readIndex;

    public boolean outputEnded;

    public MetadataDecoder decoder;

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {

        // At most one sample is read per call, and none once the ring is full, so undelivered
        // items are never overwritten.
        if (!outputEnded && pendingCount < MAX_PENDING) {
            buffer.clear();
            int result = readSource(formatHolder, buffer, false);
            // -4: a buffer was read
            if (result == -4) {
                // flag 4: end of stream
                if (buffer.getFlag(4)) {
                    outputEnded = true;
                } else if (!buffer.getFlag(Integer.MIN_VALUE)) {
                    buffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
                    ((Buffer) buffer.data).flip();
                    // This is the next free slot after the queued items: with readIndex 3 and
                    // pendingCount 4 it gives (3 + 4) % 5 = 2.
                    int index = (readIndex + pendingCount) % MAX_PENDING;
                    pendingMetadata[index] = decoder.decode(buffer);
                    pendingTimestamps[index] = buffer.timeUs;
                    pendingCount++;
                }
            }
        }

        // At most one item is delivered per call, and only once its timestamp is at or before the
        // playback position.
        if (pendingCount > 0 && pendingTimestamps[readIndex] <= positionUs) {
            dispatchMetadata(pendingMetadata[readIndex]);
            pendingMetadata[readIndex] = null;
            readIndex = (readIndex + 1) % MAX_PENDING;
            pendingCount--;
        }
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(4);
        this.output = AdManager2.checkNotNull(output);
        // With no Looper, outputHandler is null and dispatchMetadata calls the output directly on
        // the thread running render.
        this.outputHandler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = AdManager2.checkNotNull(decoderFactory);
        formatHolder = new UserInfo();
        buffer = new DecoderInputBuffer();
        pendingMetadata = new Metadata[MAX_PENDING];
        pendingTimestamps = new long[MAX_PENDING];
    }

    private void dispatchMetadata(Metadata metadata) {
        if (outputHandler != null) {
            // Message code 0 matches the case in handleMessage, which delivers the item on the
            // output Looper's thread.
            outputHandler.obtainMessage(0, metadata).sendToTarget();
        } else {
            deliverMetadata(metadata);
        }
    }

    private void deliverMetadata(Metadata metadata) {
        output.onMetadata(metadata);
    }

    private void flushPendingMetadata() {
        Arrays.fill(pendingMetadata, null);
        readIndex = 0;
        pendingCount = 0;
    }

    // Handler.Callback

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                deliverMetadata((Metadata) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Queued items belong to the old position, so they are dropped, and clearing outputEnded
        // lets reading resume even after an end of stream.
        flushPendingMetadata();
        outputEnded = false;
    }

    @Override
    public boolean isEnded() {
        return outputEnded;
    }

    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onStreamChanged(Format[] formats) {
        // Only the first format is used; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        decoder = decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void onDisabled() {
        flushPendingMetadata();
        decoder = null;
    }

    /**
     * A listener for metadata.
     */
    public interface MetadataOutput {

        /**
         * Called when there is a metadata associated with current playback time.
         *
         * @param metadata The metadata.
         */
        void onMetadata(Metadata metadata);

    }

}
