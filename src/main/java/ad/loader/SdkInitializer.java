/*
 * Sets up components before use. preInitX5 passes two enabled settings to QbSdk and then starts
 * its X5 environment. The other entry points hand the application, an SdkConfig and callbacks to
 * the AdManager2 singleton. isMainProcess tells a caller whether it runs in the app's main
 * process.
 */
package ad.loader;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.sdk.AdManager2;

import ads.sdk2.SdkConfig;

import ads.sdk2.SimpleCallback;

import codec.StringDecoder;

public class SdkInitializer {
    /**
     *  主要做一些预初始化
     */

    public static void preInitX5(Application context) {
        HashMap<String, Object> map = new HashMap<>();
        // Both settings go through initTbsSettings before initX5Environment, so they are in place
        // when the environment starts.
        map.put(
                StringDecoder.decode(new byte[]{}, new byte[]{22, -36}),
                Boolean.TRUE
                );
        map.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Boolean.TRUE
        );
        QbSdk.initTbsSettings(map);

        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            // Both init callbacks are empty, so completion is not reported to callers.
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean b) {

            }
        });

    }


    public static void setCallback(SimpleCallback callback) {
        AdManager2.getInstance().registerCallback(callback);
    }

    public static void initWithCallbacks(Application context, SdkConfig config, SimpleCallback callback) {
        // Passes the callback straight to start, whereas initWithListener calls init without one.
        AdManager2.getInstance().start(context, config,
                callback
        );


    }
    public static void initWithListener(Application context, SdkConfig config) {
        AdManager2.getInstance().init(context,config);


    }
    public static boolean  isMainProcess(Application context) {
        int processId = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
        // Looks up this pid among the running processes; it counts as main only when its name
        // equals the package name. A pid not found in the list gives false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == processId) {
                processName = process.processName;
                //判断当前进程名是否为包名, 即是否为主进程
                boolean isMainProcess =
                        (context.getApplicationInfo().packageName.equals(processName));
                if (isMainProcess) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }


}
