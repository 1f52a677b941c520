package ad.stats;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Impression and click counts per ad request. kind: 0 reward video, 1 full-screen video,
 * 2 interstitial, 3 splash, 4 GroMore interstitial-full, 5 native. Keeps the latest requests only.
 */
public final class AdStatsStore {

    /**
     * At 201 distinct requests the oldest one added is dropped.
     */
    private static final int MAX_REQUESTS = 200;

    private static final AdStatsStore INSTANCE = new AdStatsStore();

    /**
     * accessOrder false keeps insertion order, so eviction drops the oldest request even if it was
     * recorded to lately.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>(16, 0.75f, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Entry> eldest) {
            return size() > MAX_REQUESTS;
        }
    };

    private AdStatsStore() {
    }

    public static AdStatsStore getInstance() {
        return INSTANCE;
    }

    public synchronized void recordImpression(String requestId, int kind, String ecpm, String platform) {
        Entry entry = entry(requestId, kind, platform);
        entry.impressions++;
        // Each impression overwrites ecpm; the last one wins.
        entry.ecpm = ecpm;
    }

    public synchronized void recordClick(String requestId, int kind, String platform) {
        entry(requestId, kind, platform).clicks++;
    }

    private Entry entry(String requestId, int kind, String platform) {
        // Key example: request "abc" of kind 0 is "0:abc". A null id shares "0:" with the other
        // null ids of that kind; one id in two kinds gives two entries.
        String key = kind + ":" + (requestId == null ? "" : requestId);
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry();
            entries.put(key, entry);
        }
        // A null platform keeps the one recorded before.
        if (platform != null) {
            entry.platform = platform;
        }
        return entry;
    }

    private static final class Entry {
        int impressions;
        int clicks;
        String ecpm;
        String platform;
    }
}
