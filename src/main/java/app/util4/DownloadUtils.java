/*
 * Starts a download of a URL through the system DownloadManager into the app's external Downloads
 * files directory, naming the file after the URL's last path segment. A null context or empty URL
 * returns at once, and any exception while building or enqueuing the request is swallowed, so the
 * caller gets no success signal.
 */
package app.util4;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtils {
    /**
     * 下载文件
     *
     * @param context Context
     * @param url     String
     */
    public static void downloadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            markStep(false);
            return;
        }
        try {
            final Uri uri = Uri.parse(url);
            markStep(true);
            final String fileName = uri.getLastPathSegment();
            // For a path ending in /files/a.apk the file is a.apk; a URL with no path segment
            // gives a null name, and the resulting exception lands in the catch below.
            final File destFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (destFile.exists()) {
                markStep(true);
                // An existing file of the same name is removed first; if it cannot be deleted, no
                // download is started.
                if (!destFile.delete()) {
                    return;
                }
            }
            final DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            markStep(false);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only schedules the transfer; the download runs in the system service after
            // this method returns.
            downloadManager.enqueue(request);
        } catch (Exception e) {
        }
        markStep(true);
    }

    public static void markStep(boolean success) {
    }
}
