/*
 * Singleton that fetches the resource manifest with Retrofit, has FileScanTask pick the files to
 * fetch, and downloads them on a shared five-thread pool. Status, total size and percent go to a
 * ProgressListener on the main looper. The flow runs start() → manifest callback → FileScanTask →
 * onResult → startDownload. Each DownloadTask then calls back into onProgress and
 * onDetailFinished. The state field is written from network, pool and main threads. The details
 * list keeps failed entries so restart() can retry only those. release() shuts the pool down and
 * clears the singleton, so the next getInstance() builds a fresh one.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.home.base.manager.AppLifecycleManager;

import download.DownloadProgress.ProgressListener;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ResourceDownloader implements DownloadListener2, FileScanTask.ResultCallback {

    private static final String TAG = "\u13ce";

    private ResourceApi resourceApi;

    private OkHttpClient httpClient;

    /**
     * Failed entries of the current run, appended from pool threads; startDownload clears it.
     */
    private List<GameInfo.Detail> details = new ArrayList<>();

    private static ResourceDownloader instance;

    /**
     * Sum of entry sizes for the current run, the denominator of the percent.
     */
    private long totalSize = 0;

    /**
     * Bytes reported per entry path, capped at that entry's size and never lowered.
     */
    private ConcurrentHashMap<String, Long> progressMap = new ConcurrentHashMap<>();
    /**
     * Static, so the derived path is computed once and survives release().
     */
    private static String cacheDir;
    private ExecutorService executor;
    /**
     * Download tasks not yet finished; the task that brings it to zero reports the outcome.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Counts failed or empty manifest responses over this instance's life.
     */
    private int retryCount = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener listener;
    private int state;
    private boolean enabled = true;
    /**
     * 获取缓存目录：存储目录 + 入口地址所在路径
     *
     * @return {@link #cacheDir}
     */
    public File getCacheDirectory() {
        if (TextUtils.isEmpty(cacheDir)) {
            String indexUrl = EgretConfigure.getInstance().getIndexUrl();
            String cacheUrl = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
            cacheUrl = cacheUrl.replaceFirst("://", "/").replace(":", "#0A");
            cacheDir = getStorageDirectory() + "/" + cacheUrl;
        }
        File dir = new File(cacheDir);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * 重新开始：有失败的文件时只重新下载这些文件，否则重新获取列表
     */
    public void restart() {
        // No recorded failures means the manifest is fetched again; the state is reset because
        // start() returns early unless it is STATE_NONE.
        if (details.isEmpty()) {
            state = StatusCode.STATE_NONE;
            start();
        } else {
            // A copy is passed because startDownload clears this.details before it iterates its
            // argument, which would otherwise be the same list.
            startDownload(new ArrayList<>(details));
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void release() {
        // Drops status and progress posts not yet delivered.
        handler.removeCallbacksAndMessages(null);
        details.clear();
        progressMap.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        ResourceDownloader.instance = null;
    }

    public interface ResourceApi {
        /**
         * The "_" query carries the current time so each request URL differs and cached manifests
         * are not reused.
         */
        @GET("resource.json")
        Call<GameInfo> fetchResourceList(@Query("_") long nocache);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchResourceListFor(@Path("code") String channelCode, @Query("_") long nocache);
    }

    /**
     * Source-only annotation; the constants are plain ints used both as internal state and as
     * statuses sent to the listener.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {

        int STATE_NONE = 0x0000;
        int STATE_START = 0x0001;
        int STATE_PAUSE = 0x0002;
        int STATE_ERROR = 0x0201;
        int STATE_IDLE = 0x0200;
        int STATE_LISTING = 0x0401;
        int STATE_CHECKING = 0x0402;
        int STATE_FETCHING = 0x0400;
        int STATE_UNZIPPING = 0x0404;
        int STATE_EXTRACTING = 0x0403;
        int STATE_COMPLETE = 0x0500;
        int STATE_READY = 0x0501;
    }

    private ResourceDownloader() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        httpClient = builder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(app.api.ApiClient.resolveUrl(EgretConfigure.getInstance().getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        resourceApi = retrofit.create(ResourceApi.class);
        // Five threads are shared by the scan task and all download tasks.
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * 获取资源列表
     */
    public void start() {
        // While disabled, each call reports STATE_ERROR and fetches nothing.
        if (!enabled) {
            state = StatusCode.STATE_ERROR;
            notifyStatus(state);
            return;
        }

        // Calls in any state other than STATE_NONE do nothing, including a second call while a
        // fetch is running.
        if (state != StatusCode.STATE_NONE) return;

        state = StatusCode.STATE_START;
        Call<GameInfo> call;
        // Either the base-level manifest or the one under the channel code's path.
        if (AppLifecycleManager.getInstance().getSdkConfig().useDefaultResource()) {
            call = resourceApi.fetchResourceList(System.currentTimeMillis());
        } else {
            call = resourceApi.fetchResourceListFor(EgretConfigure.getInstance().getChannel(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                if (!response.isSuccessful() || gameInfo == null) {
                    retryCount++;
                    // The first three bad responses post STATE_COMPLETE; from the fourth on,
                    // STATE_ERROR is posted.
                    ResourceDownloader.postStatus(ResourceDownloader.this, retryCount <= 3 ? StatusCode.STATE_COMPLETE : StatusCode.STATE_ERROR);
                } else {
                    List<GameInfo.Detail> detail = new ArrayList<>();
                    List<GameInfo.Detail> scriptChecksums = gameInfo.getScriptChecksums();
                    // Script entries come first and the resource entry last, matching the order
                    // FileScanTask builds.
                    if (scriptChecksums != null && !scriptChecksums.isEmpty()) {
                        detail.addAll(scriptChecksums);
                    }
                    GameInfo.Detail resourceChecksum = gameInfo.getResourceChecksum();
                    if (resourceChecksum != null) {
                        // Flagged so FileScanTask checks it against the resource directory hash.
                        resourceChecksum.setResource(true);
                        detail.add(resourceChecksum);
                    }
                    // A manifest with no scripts and no resource checksum is reported as an error.
                    if (detail.isEmpty()) {
                        ResourceDownloader.postStatus(ResourceDownloader.this, StatusCode.STATE_ERROR);
                        return;
                    }
                    ExecutorService executor = ResourceDownloader.getExecutor(ResourceDownloader.this);
                    // The cache scan hashes files, so it runs on the pool and reports back through
                    // onResult.
                    executor.submit(new FileScanTask(detail, ResourceDownloader.this));
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                // Transport failures go straight to STATE_ERROR and do not count toward
                // retryCount.
                ResourceDownloader.postStatus(ResourceDownloader.this, StatusCode.STATE_ERROR);
            }
        });
    }

    @Override
    public void onDetailFinished(GameInfo.Detail info, int result) {
        // A DownloadTask result of STATE_IDLE means that entry finished successfully.
        boolean success = (result == StatusCode.STATE_IDLE);
        if (!success) {
            // Locked because several pool threads can finish at once and add to the list together.
            synchronized (details) {
                details.add(info);
            }
        }
        // With three tasks, the first two see 2 and 1 and return; the third sees 0 and reports the
        // outcome.
        int leftCount = pendingCount.decrementAndGet();
        if (leftCount > 0) return;

        //下载完成
        if (details.isEmpty()) {
            notifyStatus(StatusCode.STATE_IDLE);
            return;
        }
        //有错误状态 找到第一个失败记录的结果
        boolean found = false;
        // Reports the stored download result of the first non-null failed entry, then the result
        // of the task that finished last, in that order.
        for (int i = 0; i < details.size(); i++) {
            GameInfo.Detail detail = details.get(i);
            if (detail != null) {
                notifyStatus(detail.getDownloadResult());
                found = true;
                break;
            }
        }
        if (found) {
            notifyStatus(result);
        }
    }

    @Override
    public void onProgress(GameInfo.Detail info, long size) {
        // Keyed by path, so repeated reports for one file replace rather than add.
        Long downloaded = progressMap.get(info.getPath());
        if (downloaded == null) downloaded = 0L;
        // Example: an entry of size 1000 reporting 1200 is counted as 1000.
        long realDownloadSize = Math.min(info.getSize(), size);
        if (downloaded < realDownloadSize)
            progressMap.put(info.getPath(), realDownloadSize);
        // 计算总进度（所有文件下载总量）
        long totalDownloaded = 0;
        // Example: 300 of 1200 total bytes gives 25 percent.
        for (Long downloadedSize : progressMap.values()) {
            if (downloadedSize != null) {
                totalDownloaded += downloadedSize;
            }
        }
        //更新总进度
        notifyProgressPercent((int) (totalDownloaded * 100f / totalSize));
    }

    private void startDownload(List<GameInfo.Detail> details) {
        // Failures from the previous run are dropped before this run starts collecting its own.
        this.details.clear();
        if (details == null) {
            state = StatusCode.STATE_ERROR;
            notifyStatus(state);
            return;
        }
        totalSize = 0;
        progressMap.clear();
        for (GameInfo.Detail detail : details) {
            // Each path starts at zero so the sum covers only this run's entries.
            progressMap.put(detail.getPath(), 0L);
            totalSize += detail.getSize();
        }
        // Posts the total and also sets the state to STATE_PAUSE.
        notifyTotal(totalSize);
        pendingCount.set(details.size());
        // With no entries, no task would ever call back, so the run ends here with STATE_ERROR.
        if (pendingCount.get() == 0) {
            state = StatusCode.STATE_ERROR;
            notifyStatus(state);
            return;
        }
        for (GameInfo.Detail detail : details) {
            // Each task reports through onProgress and onDetailFinished on this instance.
            executor.execute(DownloadTask.newTask(httpClient, detail, this));
        }
    }

    @Override
    public void onResult(boolean success, List<GameInfo.Detail> details) {
        if (!success) {
            // A scan failure, meaning the cache directory could not be created, is reported as
            // STATE_FETCHING.
            notifyStatus(StatusCode.STATE_FETCHING);
            return;
        }
        startDownload(details);
    }

    private void notifyStatus(@StatusCode int status) {
        // Each posted runnable delivers the status it was given, so quick calls keep their order.
        state = status;
        // The state changes at once on the calling thread; the listener sees the status later on
        // the main looper.
        handler.post(() -> notifyStatusUpdate(status));
    }

    private void notifyTotal(long totalDownloadedSize) {
        state = StatusCode.STATE_PAUSE;
        handler.post(() -> notifyTotalSize(totalDownloadedSize));
    }

    private void notifyProgressPercent(int progress) {
        handler.post(() -> notifyProgress(progress));
    }

    private void notifyTotalSize(long size) {
        if (listener != null) listener.onTotalSize(size);
    }

    private void notifyStatusUpdate(int status) {
        if (listener != null) listener.onStatusChange(status);
    }

    private void notifyProgress(int progress) {
        if (listener != null) listener.onProgressUpdate(progress);
    }

    public static ResourceDownloader getInstance() {
        if (instance == null) {
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public static void postStatus(ResourceDownloader resourceDownloader, int state) {
        resourceDownloader.notifyStatus(state);
    }

    public static ExecutorService getExecutor(ResourceDownloader resourceDownloader) {
        return resourceDownloader.executor;
    }

    public String getStorageDirectory() {
        File dir = new File(EgretConfigure.getInstance().getStoragePath(), EgretConfigure.getInstance().getChannel());
        // Returns an empty string when the channel directory can't be created.
        return !dir.exists() && !dir.mkdirs() ? "" : dir.getAbsolutePath();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
