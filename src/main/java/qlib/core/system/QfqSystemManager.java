package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.home.base.BaseApplication;
import qlib.core.system.battery.QfqBatteryInfo;

/**
 * Device facts for web pages: the phone description and battery readings. Battery callbacks get
 * the current reading at once and a new one on every battery change, on the main thread.
 */
public class QfqSystemManager {

    private static final QfqSystemManager instance = new QfqSystemManager();

    /**
     * Callbacks are added and removed from any thread while the receiver loops on the main thread.
     * A callback may unregister itself inside onBatteryChanged without breaking the loop.
     */
    private final List<BatteryCallback> batteryCallbacks = new CopyOnWriteArrayList<>();
    /**
     * batteryReceiver is read and written only in tasks posted here, so it needs no lock.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver batteryReceiver;

    public interface BatteryCallback {

        void onBatteryChanged(QfqBatteryInfo batteryInfo);
    }

    private QfqSystemManager() {
    }

    public static QfqSystemManager getInstance() {
        return instance;
    }

    /**
     * Brand, model, system version and screen size of the phone.
     */
    public Map<String, Object> getPhoneInfo(Context context) {
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand", Build.BRAND);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        // Without a context only the Build fields are filled.
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.put("screenWidth", dm.widthPixels);
            info.put("screenHeight", dm.heightPixels);
            info.put("density", dm.density);
        }
        return info;
    }

    /**
     * Adds the callback; the battery broadcast is listened to from the first callback on, with
     * the application context. Null is ignored.
     */
    public void registerBatteryCallback(BatteryCallback callback) {
        if (callback == null) {
            return;
        }
        // The callback is added before the post, so when the receiver below is made, its sticky
        // delivery already reaches this callback.
        batteryCallbacks.add(callback);
        mainHandler.post(() -> {
            Context context = BaseApplication.instance;
            // With no application yet, the callback is kept but hears nothing until a later
            // register or unregister task finds the context.
            if (context == null) {
                return;
            }
            if (batteryReceiver == null) {
                batteryReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        QfqBatteryInfo info = readBattery(c, intent);
                        for (BatteryCallback cb : batteryCallbacks) {
                            cb.onBatteryChanged(info);
                        }
                    }
                };
                // The battery broadcast is sticky: registering delivers the current reading to
                // onReceive, so the first callback hears it from there.
                context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } else {
                // A null receiver only returns the last sticky battery intent. It goes to the new
                // callback alone, because the others already heard it.
                Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (sticky != null) {
                    callback.onBatteryChanged(readBattery(context, sticky));
                }
            }
        });
    }

    /**
     * Removes the callback; the battery broadcast is no longer listened to once no callback is
     * left. Null is ignored.
     */
    public void unregisterBatteryCallback(BatteryCallback callback) {
        if (callback == null) {
            return;
        }
        // Removal is immediate, so no further reading reaches the callback. The receiver is
        // dropped later on the main thread, and only if no callback was added meanwhile.
        batteryCallbacks.remove(callback);
        mainHandler.post(() -> {
            Context context = BaseApplication.instance;
            if (context == null || batteryReceiver == null || !batteryCallbacks.isEmpty()) {
                return;
            }
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        });
    }

    private static QfqBatteryInfo readBattery(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: level 45 of scale 50 gives 90.0. A missing level or scale gives -1.
        float percent = (level >= 0 && scale > 0) ? level * 100F / scale : -1F;
        int capacity = -1;
        float electric = 0F;
        BatteryManager bm = (BatteryManager) context.getApplicationContext().getSystemService(Context.BATTERY_SERVICE);
        if (bm != null) {
            int chargeCounter = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            // Integer.MIN_VALUE is what getIntProperty returns when the property is not supported.
            // Example: 3,200,000 µAh gives 3200 mAh.
            if (chargeCounter > 0 && chargeCounter != Integer.MIN_VALUE) {
                capacity = chargeCounter / 1000;
            }
            int currentNow = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            if (currentNow != Integer.MIN_VALUE) {
                // The property is in µA. Example: 250000 gives 250.0 mA.
                electric = currentNow / 1000F;
            }
        }
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                technology == null ? "" : technology,
                capacity,
                electric);
    }
}
