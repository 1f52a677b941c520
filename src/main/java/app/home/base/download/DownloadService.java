package app.home.base.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.system.FileUtils;

/**
 * Downloads the new APK named by the "appurl" extra (started by ui.UpgradeDialog) into the app's
 * external files, then opens the installer. One download at a time; stops itself when done.
 */
public class DownloadService extends Service {
    public static final String EXTRA_APP_URL = "appurl";
    private volatile boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing url stops the service, unless a download is running.
        final String url = intent != null ? intent.getStringExtra(EXTRA_APP_URL) : null;
        // A start while a download runs is ignored; its url is not queued.
        if (TextUtils.isEmpty(url) || downloading) {
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        // Set on the main thread before the worker starts; the worker clears it when done, success
        // or not.
        downloading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = download(url);
                downloading = false;
                if (apk != null) {
                    FileUtils.installApk(getApplicationContext(), apk.getAbsolutePath());
                }
                stopSelf(startId);
            }
        }, "apk-download").start();
        return START_NOT_STICKY;
    }

    private File download(String url) {
        // Null when external storage is unavailable; internal files are used then.
        File dir = getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(getFilesDir(), "apk");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // One fixed name, so each download overwrites the last one.
        File target = new File(dir, "update.apk");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect, 30 s for each read.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status outside 200–299 fails without writing a file.
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return target;
        } catch (Exception e) {
            // A partial file is deleted so it is not handed to the installer.
            target.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
