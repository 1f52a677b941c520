/*
 * Groups file and asset helpers: existence checks, recursive delete, size text in 1024-based
 * units, copying an asset tree to disk, reading an asset as text, and unpacking a zip archive.
 * unzip walks the archive entries in stream order. It passes each entry name through
 * resolveZipEntry, which compares canonical paths, so an entry that lands outside the target
 * directory raises IOException before anything is written for it.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件或文件目录工具类
 */
public class FileUtils {
    /**
     * Log tag used by the per-entry message in unzip.
     */
    private static final String TAG = "\u1700";

    public static boolean isPathExists(String path) {
        // A null or empty path returns false before any File is built.
        return !TextUtils.isEmpty(path) && isFileExists(new File(path));
    }

    /**
     * Deletes children before their directory. A missing path counts as success, and the first
     * failed child stops the walk and returns false, leaving earlier deletions in place.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        // A null listing (for example an unreadable directory) or an empty one falls through to
        // deleting the directory itself.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        for (File f : files) {
            if (!deleteRecursively(f.getAbsolutePath())) {
                return false;
            }
        }
        return file.delete();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }


    /**
     * A path that does not exist yet still counts as a directory when its text ends in a slash or
     * backslash, so "out/" gives true before any mkdirs.
     */
    public static boolean isDirectoryPath(File file) {
        if (file.isDirectory()) {
            return true;
        }
        String p = file.getPath();
        return p.endsWith("/") || p.endsWith("\\");
    }


    /**
     * 按照指定精度格式化文件大小
     *
     * @param size      文件大小
     * @param precision 要保留的小数位数
     * @return 格式化后的字符串
     */
    public static String formatSizeWithPrecision(long size, int precision) {
        // Thresholds are powers of 1024, and 1024^3 = 1073741824 still fits in an int. Example:
        // size 1572864 with precision 2 gives "1.50 MB".
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            return String.format("%." + precision + "f MB", (float) size / (1024 * 1024));
        } else if (size >= 1024) {
            return String.format("%." + precision + "f KB", (float) size / 1024);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 格式化文件大小，根据大小使用 B、KB、MB、GB 为单位
     *
     * @param size 文件大小
     * @return 格式化后的字符串
     */
    public static String formatSize(long size) {
        if (size >= 1024 * 1024 * 1024) {
            // GB
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1024 * 1024) {
            // MB
            float sizeMB = (float) size / (1024 * 1024);
            // Values above 100 drop the decimal. For example, 157286400 bytes is 150.0 MB and
            // prints as "150 MB", while 1.5 MB keeps "1.5 MB".
            return String.format(sizeMB > 100 ? "%.0f MB" : "%.1f MB", sizeMB);
        } else if (size >= 1024) {
            // KB
            float sizeKB = (float) size / 1024;
            return String.format(sizeKB > 100 ? "%.0f KB" : "%.1f KB", sizeKB);
        } else {
            // B
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * 从 Assets 中复制目录及其子目录到输出目录
     *
     * @param context          上下文
     * @param srcDirectoryPath 要复制的源目录
     * @param destDirectoryPath 要复制到的目标目录
     * @return 目录是否复制成功
     */
    public static boolean copyAssetsRecursively(Context context, String srcDirectoryPath, String destDirectoryPath) {
        // An empty source path fails at once. Otherwise AssetManager.list yields an empty array
        // for a plain asset file, and that is how the file branch below is chosen.
        if (TextUtils.isEmpty(srcDirectoryPath)) {
            return false;
        }

        try {
            String[] listF = context.getAssets().list(srcDirectoryPath);
            if (listF == null || listF.length <= 0) {
                // 处理文件
                File file = new File(destDirectoryPath);
                // An existing destination file is left untouched and counted as success, so
                // repeated copies do not overwrite it.
                if (file.exists()) {
                    return true;
                }

                File parentFile = file.getParentFile();
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    return false;
                }

                File targetFile = new File(destDirectoryPath);
                // 复制文件数据
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(srcDirectoryPath));
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                // Copies in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                inputStream.close();
                outputStream.close();

                return true;
            } else {
                // 递归处理目录
                for (String item : listF) {
                    // Child paths are joined with File.separator. For example, source "web" and
                    // item "index.html" become "web/index.html", and the destination gets the same
                    // suffix.
                    String newSrcDirPath = srcDirectoryPath + File.separator + item;
                    String newDestDirPath = destDirectoryPath + File.separator + item;
                    copyAssetsRecursively(context, newSrcDirPath, newDestDirPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 格式化MB为字符串
     *
     * @param megabytes MB大小
     * @return 格式化后的字符串
     */
    public static String formatMegabytes(int megabytes) {
        // For example, 1536 becomes "1.5 GB", while 1023 stays "1023 MB".
        if (megabytes >= 1024) {
            float sizeGB = (float) megabytes / 1024; // 转换为GB
            return String.format(Locale.getDefault(), "%.1f GB", sizeGB);
        } else {
            return String.format("%d MB", megabytes);
        }
    }

    public static String readAssetText(Context context, String assetFilePath) {
        // Returns null, not an empty string, for a null context or an empty path.
        if (context == null || QfqStringUtil.isStringEmpty(assetFilePath)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetFilePath)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line terminators are dropped, so an asset holding "a\nb" comes back as "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        }
        return stringBuilder.toString();
    }

    /**
     * 将 ZIP 文件解压到指定目录
     *
     * @param zipFilePath   ZIP 文件路径
     * @param destDirectory 解压目标目录
     * @throws IOException 读写文件出错时抛出
     */
    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        // A directory entry creates its directory. A file entry creates any missing parents and
        // then replaces the file's contents.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));

        ZipEntry zipEntry;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String zipEntryName = zipEntry.getName();
            // 目录条目：创建对应目录
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // The trailing separator is cut off before resolving, so "res/" resolves to the
                // directory res under destDirectory.
                File dir = resolveZipEntry(destDirectory, zipEntryName.substring(0, zipEntryName.length() - 1));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                continue;
            }

            Log.e(TAG, destDirectory + File.separator + zipEntryName);
            // 文件条目：创建目标文件并写出内容
            File file = resolveZipEntry(destDirectory, zipEntryName);
            if (!file.exists()) {
                // Parents are created here for file entries whose directories were not listed
                // earlier in the archive.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }

            // Opening FileOutputStream truncates an existing file. In the loop below, read returns
            // -1 at the end of the current entry, not the end of the archive.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = zipInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        }
        zipInputStream.close();
    }

    /**
     * Both the base and the candidate get a trailing separator before the prefix test. Example:
     * dest "/data/out" with entry "../a.txt" gives "/data/a.txt/", which does not start with
     * "/data/out/", so this throws. A sibling "/data/out2" also fails, because "/data/out2/" does
     * not start with "/data/out/".
     */
    private static File resolveZipEntry(String destDirectory, String entryPath) throws IOException {
        File file = new File(destDirectory + File.separator + entryPath);
        String basePath = new File(destDirectory + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        if (!(file.getCanonicalPath() + File.separator).startsWith(basePath)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryPath);
        }
        return file;
    }
}
