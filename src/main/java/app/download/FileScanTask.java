/*
 * Works out which manifest entries must be downloaded and hands that list to a callback. run()
 * splits the entries into plain files and resource entries. findMissingResources maps each plain
 * file to its absolute cache path, then has collectStaleFiles walk the cache: that walk deletes
 * files whose MD5 differs or that are not listed, and marks listed files it found. Entries still
 * unmarked are added as missing. findChangedResource compares one hash of the cache's "resource"
 * folder with the first resource entry. The callback runs on whatever thread runs this task.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util.HashUtil;
import app.system.FileUtils;

/**
 *  获取未验证文件
 */
public class FileScanTask implements Runnable {

    private static final String TAG = FileScanTask.class.getSimpleName();
    /**
     * Iterated directly by run(), so it must be non-null.
     */
    private List<GameInfo.Detail> details;
    private ResultCallback callback;
    public FileScanTask(List<GameInfo.Detail> details, ResultCallback callback) {
        this.details = details;
        this.callback = callback;
    }

    public interface ResultCallback {
        void onResult(boolean success, List<GameInfo.Detail> details);
    }

    @Override
    public void run() {
        List<GameInfo.Detail> appFiles = new ArrayList<>();
        // Becomes true only when the cache directory is usable, but the resource check below still
        // runs and its entry is still appended when it stays false.
        boolean success = false;
        List<GameInfo.Detail> resources = new ArrayList<>();
        for (GameInfo.Detail detail : details) {
            // The resource flag is set by ResourceDownloader on the manifest's resource checksum
            // entry, so that entry takes the directory-hash path.
            if (detail.isResource()) {
                resources.add(detail);
            } else {
                appFiles.add(detail);
            }
        }

        List<GameInfo.Detail> downloadList = new ArrayList<>();

        //需要重新下载的文件，为null表示缓存目录无法创建
        List<GameInfo.Detail> configNeedDownload = findMissingResources(appFiles);
        // Null comes only from a failed mkdirs of the cache directory.
        if (configNeedDownload != null) {
            downloadList.addAll(configNeedDownload);
            success = true;
        }
        // Resource entries go after plain files in the list handed to the downloader.
        downloadList.addAll(findChangedResource(resources));
        callback.onResult(success, downloadList);
    }

    /**
     * 找到需要下载的资源
     */
    private List<GameInfo.Detail> findChangedResource(List<GameInfo.Detail> resources) {
        // Only the first resource entry is compared or returned; any further ones are ignored.
        if (!resources.isEmpty()) {
            File resDir = new File(ResourceDownloader.getInstance().getCacheDirectory(), "resource");
            // One hash over the whole resource directory, from the same FileHasher the extractor
            // uses, so the two are comparable; an empty hash forces a download.
            String localMd5 = FileHasher.computeHash(resDir);
            if (!TextUtils.isEmpty(localMd5) && localMd5.equals(resources.get(0).getHash())) {
                return Collections.emptyList();
            }
            // For example, an empty local hash or any mismatch returns just resources.get(0).
            return Collections.singletonList(resources.get(0));
        }
        return Collections.emptyList();
    }

    /**
     * 找到需要下载的文件（包含更新与新增）
     */
    private List<GameInfo.Detail> findMissingResources(List<GameInfo.Detail> appFiles) {
        File cacheDir = ResourceDownloader.getInstance().getCacheDirectory();
        // Keys are the cache's absolute path joined to getPath() with no separator, so they only
        // equal a scanned file's getAbsolutePath() when getPath() begins with "/".
        Map<String, GameInfo.Detail> validFileMap = new HashMap<>();

        for (GameInfo.Detail detail : appFiles) {
            if (!detail.isResource()) {
                validFileMap.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
            }
        }
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            }
            // Bundled "game" assets seed the cache only when this call creates the directory; an
            // existing directory is not reseeded.
            FileUtils.copyAssetsDir(EgretConfigure.application.getApplicationContext(), "game", ResourceDownloader.getInstance().getCacheDirectory().getAbsolutePath());
        }

        List<GameInfo.Detail> missing = new ArrayList<>();
        // The stale list holds listed files that were on disk with a different MD5; they are
        // already deleted.
        missing.addAll(collectStaleFiles(validFileMap, cacheDir));
        for (Map.Entry<String, GameInfo.Detail> entry : validFileMap.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            // Files found by the scan are marked as existing and skipped here, unless they are
            // already in the stale list; the contains check keeps entries from appearing twice.
            if (detail.isExists() || missing.contains(detail)) {
                continue;
            }
            missing.add(entry.getValue());
        }
        return missing;
    }

    /**
     * 获取本地需要更新的文件 列表
     * 递归删除无效文件 => 忽略resource文件夹
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> appFiles, File rootDir) {
        // Despite the name, this collects entries to download again, not files to delete.
        List<GameInfo.Detail> toDelete = new ArrayList<>();
        if (rootDir == null || !rootDir.exists()) {
            return toDelete;
        }
        // A root that is not a directory yields an empty list.
        if (FileUtils.isDirectoryPath(rootDir)) {
            File[] entries = rootDir.listFiles();
            if (entries == null || entries.length == 0) {
                return toDelete;
            }
            //遍历所有文件
           for (File file : entries) {
               //为文件夹 递归
               if (FileUtils.isDirectoryPath(file)) {
                   //排除resource文件夹
                   if (!file.getPath().endsWith("resource")) {
                       // Any directory whose path ends in "resource" is skipped, so the extracted
                       // archive contents are never hashed or deleted here.
                       List<GameInfo.Detail> staleChild = collectStaleFiles(appFiles, file);
                       if (!staleChild.isEmpty()) {
                           toDelete.addAll(staleChild);
                       }
                   }
                   continue;
               }
               // Files not in the manifest map get null and are deleted below without being
               // reported.
               GameInfo.Detail downloadInfo = appFiles.get(file.getAbsolutePath());
               //md5不同/不存在目标 => 删除
               if (downloadInfo == null || !TextUtils.equals(HashUtil.fileMd5(file), downloadInfo.getHash())) {
                   // The delete result is not checked.
                   file.delete();
                   if (downloadInfo != null) {
                       //需要重新下载
                       toDelete.add(downloadInfo);
                   }
               }
               // Set even for deleted mismatches; those are still downloaded because the caller
               // adds the stale list before it checks this flag.
               if (downloadInfo != null) {
                   downloadInfo.setExists(true);
               }
           }
        }
        return toDelete;
    }
}
