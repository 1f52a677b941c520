/*
 * Reports whether the context has been granted a runtime permission by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. Each method gets its permission name
 * from StringDecoder.decode, and any result other than granted gives false.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public static void recordMetric(String key, double value) {
    }

    public static boolean hasPrimaryPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasBackupPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }
}
