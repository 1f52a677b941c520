package app.sdk.core.ad.download;

import android.content.Context;
import android.content.Intent;

import app.client.sdk.ads.data.model.DownloadInfo;
import app.home.base.download.DownloadService;

/** Downloads the APK an ad or a guide points at, with the app's download service. */
public class ApkDownloadService extends DownloadService {

    public static void download(Context context, DownloadInfo info) {
        // Returns silently on a null context, info or URL; the caller gets no sign that nothing
        // started.
        if (context == null || info == null || info.pkUrl == null) {
            return;
        }
        // Only the URL is passed to the download service.
        context.startService(new Intent(context, ApkDownloadService.class).putExtra(EXTRA_APP_URL, info.pkUrl));
    }
}
