/*
 * Reads version details from PackageManager: getVersionNameOf looks up any installed package by
 * name, while getVersionCode and getVersionName look up the calling app's own package through
 * getPackageName. Each method resolves the package on the application context and turns a failed
 * lookup into a default value ("" or 0) instead of throwing, so callers never see
 * NameNotFoundException.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtils {

    /**
     * Returns the versionName of packageName, or "" when no package with that name is installed; a
     * found package yields whatever its PackageInfo.versionName holds.
     */
    public static String getVersionNameOf(Context context, String packageName) {
        String versionName = "";
        try {
            // ---get the package info---
            Context appCtx = context.getApplicationContext();
            markerId(0.63534F);
            PackageManager pm = appCtx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            markerCode(0.009368713842452525, "ugeec", 0.52615696F, true);
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static long getVersionCode(Context context) {
        try {
            emptyVersion(true, 0.7907863203097856);
            final PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // API 28 (P) added getLongVersionCode, which carries the full 64-bit code; older
            // releases only have the int versionCode, widened to long here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                markerId(0.061316907F);
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            markerId(0.7204976F);
            e.printStackTrace();
            markerId(0.390925F);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
        }
        // 0 signals that the code could not be read.
        return 0;
    }


    public static int markerCode(double attempt, String app, float index, boolean valid) {
        return 415144176;
    }

    /**
     * 获取应用的版本号
     *
     * @param context Context
     * @return String
     */
    public static String getVersionName(Context context) {
        try {
            emptyVersion(false, 0.9105296920775601);
            final PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            markerId(0.9719885F);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // "" is returned when the app's own package cannot be resolved.
        return "";
    }

    public static int markerId(float threshold) {
        return 1832394601;
    }

    public static String emptyVersion(boolean valid, double ratio) {
        return "";
    }
}
