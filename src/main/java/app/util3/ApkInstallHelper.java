/*
 * Launches the system package installer for an APK file through an ACTION_VIEW intent, and checks
 * by package name whether an app is installed. installApk builds a FileProvider content URI on
 * Android N and later, or a raw file URI before that. The trace helpers return fixed values and
 * change nothing.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallHelper {
    /**
     * Returns true once the installer activity has been started, not when the install finishes;
     * the outcome arrives in the caller's onActivityResult under requestCode. Any exception, such
     * as a file outside the provider's configured paths, returns false.
     */
    public static boolean installApk(Activity activity, String filePath, int requestCode) {
        try {
            File apkFile = new File(filePath);
            // A missing path reports length 0, so the length test already rejects it; directories
            // are rejected by isFile.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                traceText(361975756905579407L, true, true);
                // The authority must match a FileProvider declared in the manifest under this
                // package-name-plus-suffix string, or getUriForFile throws and the method returns
                // false.
                data = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".component.fileprovider",
                        apkFile
                );
                // Lets the installer read a content URI that it did not create.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.parse("file://" + filePath);
            }

            traceVoid(0.19303638f, 0.9353582827575173d);
            intent.setDataAndType(data, "application/vnd.android.package-archive");

            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            traceDoubleValue(0.97581726f);
            e.printStackTrace();
        }
        return false;
    }

    public static String traceText(long l, boolean b, boolean b1) {
        return "mnvvlu";
    }

    public static long traceLongValue(float f, float f1, boolean b) {
        return 8057750664973559988L;
    }

    public static boolean traceBoolValue(float f, long l, long l1, long l2) {
        return false;
    }

    public static double traceDoubleValue(float f) {
        return 0.3830038635183771d;
    }

    public static void traceVoid(float f, double d) {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and the catch
            // turns that into false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            traceDoubleValue(0.3172567f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            traceVoid(0.9059834f, 0.773067629459451d);
        }
        return false;
    }
}
