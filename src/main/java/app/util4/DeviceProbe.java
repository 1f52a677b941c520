package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/** Device values for the device report. */
public class DeviceProbe {

    /** Name of the first network interface that is up and not loopback. */
    public static String getNetworkName() {
        try {
            // Interfaces are taken in the order the system lists them. Any error gives "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.isUp() && !nif.isLoopback()) {
                    return nif.getName();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static int getSimState(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? TelephonyManager.SIM_STATE_UNKNOWN : manager.getSimState();
    }

    /** First IPv4 address that is not loopback, or "". */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // A 4-byte address is IPv4, so IPv6 addresses (16 bytes) are skipped.
                    // Interfaces are not checked for being up here.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Boot time, in milliseconds since the epoch. */
    public static long getBootTime() {
        // Wall clock minus time since boot (including deep sleep). If the time since boot is
        // 3,600,000 ms, the result is one hour before now. The result shifts if the user changes
        // the clock.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /** Battery level in percent, or -1 where unknown. */
    public static int getBatteryLevel(Context context) {
        // A null receiver only reads the sticky battery broadcast and registers nothing, so there
        // is nothing to unregister.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer division truncates, e.g. level 45 with scale 50 gives 90. A missing or zero
        // scale gives -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public static String getLocale(Context context) {
        // getLocales needs API 24. The first locale is the user's top choice, giving something
        // like "en_US".
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.toString();
    }
}
