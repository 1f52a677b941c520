/*
 * Holds analytics events back until a one-time device-info report has succeeded, then forwards
 * them. reportDeviceInfo sends the analytics distinct id, some device values and the SDK level
 * through ApiClient. Its success listener marks the tracker ready and flushes the queue. Until
 * then, track puts events in the queue; after that, it sends them at once. startIdPolling waits on
 * a background thread for the distinct id to become non-blank, then triggers the report.
 */
package ad.loader;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;

import app.activity.AnalyticsHelper;

import app.util4.AppUtils;

import ads.sdk.AdManager2;

import network.ListenerContainer;

import codec.StringDecoder;

public class EventTracker {

    /**
     * True only while a report request is outstanding. Both listeners and the JSONException path
     * clear it, so a later call can retry.
     */
    private static AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Set once the report has succeeded and never cleared here. track and startIdPolling read it
     * to decide whether to queue events or stop polling.
     */
    private static AtomicBoolean readyState = new AtomicBoolean(false);
    //上报完成之前的事件先缓存, 完成之后再统一上报
    private static List<PendingEvent> pendingEvents = new ArrayList<>();
    /**
     * 上报设备信息
     */
    public static synchronized void reportDeviceInfo() {

        // Skips the call while a request is in flight or after a success, so at most one report
        // runs at a time.
        if (ready.get()||readyState.get()) {
            return;

        }

        try {
            // Set before the request is built, so a polled or repeated call returns early at the
            // check above.
            ready.set(true);
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());

            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppUtils.getPlaceholder(AdManager2.getInstance().getContext()));
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppUtils.getSettingsValue(AdManager2.getInstance().getContext()));
            params.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Build.VERSION.SDK_INT + "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaid());
            ApiClient.getInstance()
                    .sendRequest(null,StringDecoder.decode(new byte[]{},
                   new byte[]{}), params, new ListenerContainer.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject data) {
                            ready.set(false);
                            readyState.set(true);
                            EventTracker.flush();
                        }
                    }, error -> {
                        // Clears only the in-flight flag and leaves readyState false, so events
                        // keep queueing and a later call may retry.
                        ready.set(false);

                    });
        } catch (JSONException e) {
            ready.set(false);
        }
    }
    public static void flush() {
        flushPendingEvents();
    }
    /**
     * Returns the success flag, the same object as getReadyState, not the in-flight flag.
     */
    public static AtomicBoolean getReady() {
        return readyState;
    }
    public static void addPendingEvent(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
    }

    public static AtomicBoolean getReadyAtomic() {
        return ready;
    }
    public static AtomicBoolean getReadyState() {
        return readyState;
    }
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public  PendingEvent(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }
    }
    /**
     * Decided by readyState: events wait in the queue until the report succeeds, and after that go
     * straight to AnalyticsHelper.
     */
    public static void track(String eventName, JSONObject properties){
        if (readyState.get()) {
            AnalyticsHelper.trackEventWithProperties(eventName, properties);
        } else {
            addPendingEvent(eventName, properties);
        }
    }


    private static synchronized void flushPendingEvents() {
        // An empty queue ends the call early. The list is cleared only after the loop has
        // finished.
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            for (PendingEvent pendingEvent : pendingEvents) {
                AnalyticsHelper.trackEventWithProperties(
                        pendingEvent.eventName,
                        pendingEvent.properties
                );
            }
            pendingEvents.clear(); // 清空缓存列表
        } catch (Exception ignored) {

        }
    }
    public static void startIdPolling() {
        // Makes up to three attempts, each after a 4000 ms sleep, so polling ends within about 12
        // seconds. An interrupted sleep is logged and that attempt still goes on.
        new Thread(() -> {
            for (int retry = 0; retry < 3; retry++) {
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Stops once a report has already succeeded.
                if (getReady().get()) {
                    break;
                }

                String id = SensorsDataAPI.sharedInstance().getDistinctId();

                if (!AppUtils.isBlank(id)) {
                    EventTracker.reportDeviceInfo();
                    break; // 一旦获取成功, 终止轮询
                }
            }
        }).start();
    }
}
