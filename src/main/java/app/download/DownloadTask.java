package app.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

/**
 * Downloads one file of the game's resource list from the game's base URL into the cache folder
 * (ResourceDownloader.getCacheDirectory() + path), through a ".tmp" file that replaces the old
 * one only when complete, then runs extract() and checks computeHash() against the listed hash.
 * The end is told to the listener with a ResourceDownloader.StatusCode: STATE_IDLE on success,
 * STATE_ERROR when the download fails, STATE_UNZIPPING when extracting fails and STATE_CHECKING
 * when the hash differs. ResourceExtractor handles the resource archive.
 */
public class DownloadTask implements Runnable {

    private final OkHttpClient client;
    private final GameInfo.Detail info;
    private final DownloadListener2 listener;

    public DownloadTask(OkHttpClient client, GameInfo.Detail info, DownloadListener2 listener) {
        this.client = client;
        this.info = info;
        this.listener = listener;
    }

    /** The task for one entry: the resource archive is extracted after download. */
    public static Runnable newTask(OkHttpClient client, GameInfo.Detail info, DownloadListener2 listener) {
        // Picks the class by entry type, so the resource archive gets extraction.
        return info.isResource() ? new ResourceExtractor(client, info, listener) : new DownloadTask(client, info, listener);
    }

    /** The hash compared with the listed one: the MD5 of the downloaded file. */
    public String computeHash(File file) {
        return FileHasher.computeHash(file);
    }

    /** Work on the downloaded file before its hash is checked; nothing for plain files. */
    public boolean extract(File file) {
        return true;
    }

    @Override
    public void run() {
        // The result is stored on the entry before the listener runs, so the listener can read it
        // there too.
        int result = download();
        info.setDownloadResult(result);
        if (listener != null) {
            listener.onDetailFinished(info, result);
        }
    }

    private int download() {
        String path = info.getPath();
        // An entry without a path fails without any request.
        if (TextUtils.isEmpty(path)) {
            return ResourceDownloader.StatusCode.STATE_ERROR;
        }
        // A leading "/" is dropped: "/js/main.js" becomes "js/main.js", joined to both the cache
        // folder and the base URL.
        String relative = path.startsWith("/") ? path.substring(1) : path;
        File target = new File(ResourceDownloader.getInstance().getCacheDirectory(), relative);
        File tmp = new File(target.getPath() + ".tmp");
        File parent = target.getParentFile();
        // Missing parent folders are created; if that fails, nothing is fetched.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return ResourceDownloader.StatusCode.STATE_ERROR;
        }
        Request request = new Request.Builder().url(app.api.ApiClient.resolveUrl(EgretConfigure.getInstance().getBaseUrl() + relative)).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return ResourceDownloader.StatusCode.STATE_ERROR;
            }
            long received = 0;
            // Written to the ".tmp" file, so a broken transfer leaves the last complete copy
            // untouched.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    received += count;
                    if (listener != null) {
                        listener.onProgress(info, received);
                    }
                }
            }
            // The old file is removed, then the tmp renamed; if either step fails the tmp is
            // dropped and the task fails.
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                tmp.delete();
                return ResourceDownloader.StatusCode.STATE_ERROR;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any network or I/O error leaves no tmp file behind.
            tmp.delete();
            return ResourceDownloader.StatusCode.STATE_ERROR;
        }
        // Extraction works on the final file; its failure is reported apart from a download error.
        if (!extract(target)) {
            return ResourceDownloader.StatusCode.STATE_UNZIPPING;
        }
        // For the resource archive the hash covers the extracted "resource" folder beside it, not
        // the archive.
        File checked = info.isResource() ? new File(target.getParentFile(), "resource") : target;
        if (!TextUtils.equals(computeHash(checked), info.getHash())) {
            return ResourceDownloader.StatusCode.STATE_CHECKING;
        }
        return ResourceDownloader.StatusCode.STATE_IDLE;
    }
}
