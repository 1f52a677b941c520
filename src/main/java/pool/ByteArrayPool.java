/*
 * Reuses 64 KiB byte arrays to cut allocation. acquire takes a queued buffer or allocates a new
 * one, and release queues a returned buffer only if it is exactly 64 KiB and fewer than 32 are
 * waiting, capping the pool at 2 MiB. Queue access is synchronized on the queue itself.
 */
package pool;

import java.util.ArrayDeque;
import java.util.Queue;

import app.util4.LogUtil;

public final class ByteArrayPool {
    /**
     * default size = 64k  = 64 * 1024 = 65536;
     */
    private static final int BUFFER_SIZE = 64 * 1024;


    private final Queue<byte[]> buffers;


    private static final ByteArrayPool INSTANCE = new ByteArrayPool();

    public static ByteArrayPool getInstance() {
        return INSTANCE;
    }

    public void release(byte[] data) {

        // Buffers of any other size are dropped; release(null) throws at data.length.
        if (data.length == BUFFER_SIZE) {
            synchronized (buffers) {
                // The cap of 32 bounds retained memory at 32 × 65536 = 2,097,152 bytes; surplus
                // buffers go to garbage collection.
                if (buffers.size() < 32) {
                    if (!buffers.offer(data)) {
                        LogUtil.logDebug("ByteArrayPool", "releaseBytes false");
                    }
                }

            }
        }
    }


    public byte[] acquire() {
        byte[] buffer = null;
        synchronized (buffers) {
            // A reused buffer keeps its previous contents; nothing zeroes it.
            buffer = buffers.poll();

        }
        // Allocation happens outside the lock, so an empty pool never blocks other threads.
        if (buffer == null) {
            buffer = new byte[BUFFER_SIZE];//64k
        }
        return buffer;

    }


    private ByteArrayPool() {

        buffers = new ArrayDeque<>(0);


    }
}
