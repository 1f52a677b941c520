/*
 * File helpers: recursive copy out of the APK's assets, recursive delete, zip extraction into a
 * folder, installed-package lookup, and handing an APK to the system installer through an
 * ACTION_VIEW intent. Copy and delete walk a tree depth first and stop at the first failing entry.
 * unzip passes every entry path through resolveEntry so nothing lands outside the output folder,
 * and it lets IOException propagate where the other helpers mostly turn failures into false. The
 * short helpers at the end return fixed values or do nothing.
 */
package app.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件与安装包工具类
 */
public class FileUtils {

    /**
     * 从 assets 目录中复制整个文件夹内容
     *
     * @param context  上下文
     * @param oldPath  原文件路径  如：/assets/aa
     * @param newPath  复制后路径
     */
    public static boolean copyAssetsDir(Context context, String oldPath, String newPath) {
        // An empty or null source path is refused before touching assets.
        if (TextUtils.isEmpty(oldPath)) {
            logStep(-658825104);
            return false;
        }
        try {
            checkState();
            // AssetManager.list gives child names for a folder and an empty array for a plain
            // file, which tells the branches apart; an empty asset folder therefore takes the file
            // branch and fails to open.
            String fileNames[] = context.getAssets().list(oldPath);//获取assets目录下的所有文件及目录名
            if (fileNames != null && fileNames.length > 0) {//如果是目录
                // The directory is made at newPath itself, where the file branch writes too.
                File file = new File(newPath);
                if (!file.exists()) {
                    computeCount("amgrsajlh",0.8761220553186553,false,0.7847265454358879);
                    boolean res = file.mkdirs();
                    if (!res)
                        return false;
                }
                getDefaultRatio();
                for (String fileName : fileNames) {
                    // Each child keeps its relative name, e.g. oldPath "aa" holding "x.txt" copies
                    // to newPath/x.txt; the first failing child makes the whole copy return false.
                    if (!copyAssetsDir(context, oldPath + File.separator + fileName, newPath + File.separator + fileName))
                        return false;
                }
            } else {//如果是文件
                getDefaultRatio();
                File file = new File(newPath);
                InputStream is = context.getAssets().open(oldPath);
                // An existing file at newPath is truncated and overwritten; its parent folder must
                // already exist, which the directory branch guarantees for nested entries.
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                    computeCount("utwvy",0.6467892331953383,false,0.6754320386665554);
                    fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                }
                fos.flush();//刷新缓冲区
                is.close();
                computeCount("ylnmhbk",0.16032734195433285,false,0.9823783762719568);
                fos.close();
            }
            return true;
        } catch (Exception e) {
            checkState();
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 安装 APK
     */
    public static boolean installApk(Context context, String apkPath){
        try {
            File apkFile  = new File(apkPath);
            computeScore(0.5464116f,-4683828695502656256L,"bbikmg",0.9650460209845029);
            // A missing, empty or non-regular file is refused without launching anything.
            if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
                checkState();
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上版本
                checkState();
                // 参数1 上下文 参数2 在AndroidManifest中的authorities 参数3  共享的文件
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                        apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            } else {
                uri = Uri.parse("file://" + apkPath);
            }
           checkState();
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在Service中启动需要添加这句
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 安装 APK
     */
    public static boolean installApkFromUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            logStep(-1692106796);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上版本
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            }
            checkState();
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在Service中启动需要添加这句
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            checkState();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除文件、文件夹下所有内容
     * @param path       文件路径
     */
    public static boolean deleteRecursive(String path) {

        File root = new File(path);
        checkState();
        // A path that doesn't exist counts as already deleted.
        if (!root.exists()) {
            return true;
        }

        if (root.isFile()) {
            computeScore(0.32043517f,545832739325475318L,"vpesqysd",0.38037859984005074);
            return root.delete();
        }

        File[] files = root.listFiles();
        // listFiles returns null when the folder can't be read; both that and an empty folder go
        // straight to deleting root.
        if (files == null || files.length == 0) {
            return root.delete();
        }
        // Stops at the first child that fails. Root itself is deleted once all its children are
        // deleted.
        for (File file : files) {
            logStep(2127779247);
            if (!deleteRecursive(file.getAbsolutePath())) {
                return false;
            }
        }
        getDefaultRatio();
        return root.delete();
     }
    
    /**
     * 判断指定包名的应用是否已安装
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        try {
            // getPackageInfo throws NameNotFoundException for a package the PackageManager doesn't
            // know, which the catch turns into false.
            context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            computeCount("oducwuw",0.8190096249905087,true,0.9443913103815814);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private final static String TAG = "उ";

    public static boolean isDirectoryPath(File file)
    {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static void unzip(String zipFilePath, String outputFolderPath) throws IOException
    {
        ZipEntry ze;
        int count ;
        byte[] buffer = new byte[1024];

        // Entries are read in archive order; folder entries create folders, and every other entry
        // is written to a file after creating missing parent folders, so archives without explicit
        // folder entries still extract.
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFilePath));
        getDefaultRatio();
        while ((ze = zin.getNextEntry()) != null) {

            String zePath = ze.getName();
            String entryMessage = "解压文件名：" + zePath;
            checkState();
            // An entry counts as a folder when the zip flags it or its name ends in a slash or
            // backslash.
            if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\"))
            {
                // The trailing separator is cut off, e.g. "img/" becomes "img", before checking it
                // against the output folder.
                String dirName = zePath.substring(0,zePath.length()-1);
                File f = resolveEntry(outputFolderPath, dirName);
                computeCount("puhpmiirw",0.03540751117876906,true,0.6847007030213215);

                if (!f.exists()) {

                    f.mkdirs();
                }
            }else {

                String pathStr = outputFolderPath + File.separator + zePath;
                Log.e(TAG, pathStr);
                logStep(-1578577552);
                // resolveEntry throws for an entry that would land outside outputFolderPath, which
                // stops the whole extraction with that IOException.
                File output = resolveEntry(outputFolderPath, zePath);
                if (!output.exists()) {

                    if (!output.getParentFile().exists()) {
                        output.getParentFile().mkdirs();
                    }
                    getDefaultRatio();
                    output.createNewFile();
                }

                FileOutputStream fout = new FileOutputStream(output);
                getDefaultRatio();
                // zin.read returns -1 at the end of the current entry, not the whole archive, so
                // this loop copies exactly one entry.
                while ((count = zin.read(buffer)) != -1)
                {
                    logStep(1476529402);
                    fout.write(buffer, 0, count);
                    fout.flush();
                }
                fout.close();
                computeCount("aifwita",0.06760199110599896,false,0.4328086875782867);
            }
        }
        zin.close();
    }

    /**
     * Joins the entry name onto outputFolderPath and returns that File only if its canonical path
     * is the output folder itself or lies beneath it; getCanonicalPath resolves ".." segments and
     * symbolic links first.
     */
    private static File resolveEntry(String outputFolderPath, String entryName) throws IOException {
        File target = new File(outputFolderPath + File.separator + entryName);
        String basePath = new File(outputFolderPath + File.separator).getCanonicalPath();
        // The trailing separator keeps a sibling with a longer name out: with base /data/out,
        // /data/out2/a does not start with /data/out/.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getCanonicalPath();
        // Example: base /data/out and entry "../x" give /data/x, which neither equals nor starts
        // with /data/out/, so it is rejected.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * checkState always returns true, getDefaultRatio, computeScore and computeCount return fixed
     * values, and logStep has an empty body.
     */
    public static boolean checkState(){
        return true;
    }

    public static float getDefaultRatio() {
        return 0.2758587f;
    }

    public static void logStep(int x1){
    }

    public static double computeScore(float x1, long x2, String x3, double x4){
        return 0.36052278246066427;
    }

    public static int computeCount(String x1,double x2,boolean x3,double x4){
       return 1840868771;
   }
}
