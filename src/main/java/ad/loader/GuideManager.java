package ad.loader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.sdk.AdManager2;
import app.sdk.core.ad.bean.AppConfig;
import app.client.sdk.ads.data.model.DownloadInfo;
import app.sdk.core.ad.download.ApkDownloadService;
import app.util4.AppUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import codec.StringDecoder;

/**
 * 引导下载管理器
 * 核心功能：单例模式管理引导下载逻辑
 * 基于AdManager2配置控制下载开关、间隔和次数
 * 支持延迟启动
 */
public class GuideManager {
    // 单例实例
    private static volatile GuideManager instance;
    // Handler
    private Handler handler;
    // 初始化状态标志
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 构造函数
     * 逻辑：初始化Handler
     */
    public GuideManager() {
        handler = new Handler();
    }


    /**
     * 判断是否触发弹出引导
     * 逻辑：检查引导开关 -> 检查时间间隔 -> 检查周期次数
     *
     * @return true表示需要触发引导下载，false表示不触发
     */
    private boolean shouldEject() {
        // 检查引导功能是否启用
        if (!isGuideEnabled()) {
            return false;
        }

        // 获取下载配置
        AppConfig.Download downloadConfig = AdManager2.getInstance().getConfigModel().getTemplate().getDownload();
        // 检查时间间隔是否过期
        if (!isIntervalExpired(downloadConfig.getInterval())) {
            return false;
        }

        // 获取当前周期已触发次数
        int triggeredCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        StringDecoder.decode(new byte[]{},new byte[]{-105,12});
        String str = StringDecoder.decode(new byte[]{},new byte[]{-66,-54}) + triggeredCount;
        // 检查周期次数是否超限
        if (triggeredCount >= downloadConfig.getEjectCount()) {
            return false;
        }

        return true;
    }

    /**
     * 查找引导信息
     * 逻辑：遍历引导列表，跳过包名为空和已安装的应用 -> 返回第一个符合下载状态要求的引导信息
     *
     * @param context   上下文
     * @param isConcatOpen true时查找未下载的应用，false时查找已下载的应用
     * @return 符合条件的引导信息，为null表示无需引导
     */
    private AppConfig.GuideInfo findGuideInfo(Context context, boolean isConcatOpen) {
        AppConfig.Download downloadConfig = AdManager2.getInstance().getConfigModel().getTemplate().getDownload();
        AppConfig.GuideInfo currentGuide = null;
        
        // 检查配置和列表是否有效
        if (downloadConfig == null || downloadConfig.getList() == null || downloadConfig.getList().size() == 0) {
            return null;
        }
        // 遍历引导列表
        for (AppConfig.GuideInfo guide : downloadConfig.getList()) {
            // 跳过包名为空的引导
            if (TextUtils.isEmpty(guide.getPackageName())) {
                continue;
            }
            // 跳过已安装的应用
            if (AppUtils.isPackageInstalled(context, guide.getPackageName())) {
                continue;
            }
            // 宽松模式：返回未安装且已下载的应用
            if (!isConcatOpen) {
                if (isDownloaded(context, guide.getPackageName())) {
                    return guide;
                }
            } else {
                // 严格模式：返回未安装且未下载的应用
                if (!isDownloaded(context, guide.getPackageName())) {
                    return guide;
                }
            }
        }
        return currentGuide;
    }

    /**
     * 启动引导下载
     * 逻辑：检查功能开关、时间间隔和周期次数 -> 查找目标引导信息 -> 创建下载任务 -> 启动下载服务
     *
     * @param context 上下文
     */
    private void startGuide(Context context) {
        // 检查引导功能是否启用、时间间隔和周期次数
        if (!shouldEject()) {
            return;
        }

        // 查找目标引导信息
        AppConfig.GuideInfo guideInfo = findGuideInfo(context, true);
        // 验证引导信息是否完整
        if (guideInfo == null || TextUtils.isEmpty(guideInfo.getUrl()) || TextUtils.isEmpty(guideInfo.getPackageName())) {
            return;
        }

        // 创建下载信息对象
        DownloadInfo downloadInfo = new DownloadInfo(guideInfo.getUrl(), guideInfo.getPackageName(),
                guideInfo.getUrl(), null, 0, 1);
        // 启动下载服务
        ApkDownloadService.download(context.getApplicationContext(), downloadInfo);
    }

    /**
     * 获取单例实例（双重检查锁）
     *
     * @return GuideManager单例实例
     */
    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查应用是否已下载
     * 逻辑：检查外部存储下载目录中以包名命名的文件是否有效
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true表示已下载，false表示未下载
     */
    private boolean isDownloaded(Context context, String packageName) {
        File downloadedFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + StringDecoder.decode(new byte[]{},new byte[]{43,97}));
        return AppUtils.isValidFile(downloadedFile.getAbsolutePath());
    }

    /**
     * 检查时间间隔是否过期
     * 逻辑：比较当前时间与记录时间是否超过指定间隔
     *
     * @param interval 间隔时间（秒）
     * @return true表示已过期，false表示未过期
     */
    private static boolean isIntervalExpired(int interval) {
        long lastRecordTime = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        return System.currentTimeMillis() > (lastRecordTime + interval * 1000);
    }

    /**
     * 检查引导功能是否启用
     * 逻辑：检查AdManager2配置模型、模板、下载配置和广告轮次
     *
     * @return true表示启用，false表示禁用
     */
    private boolean isGuideEnabled() {
        // 检查配置模型是否存在
        if (AdManager2.getInstance().getConfigModel() == null ||
                AdManager2.getInstance().getConfigModel().getTemplate() == null) {
            return false;
        }
        // 检查下载配置是否存在
        if (AdManager2.getInstance().getConfigModel().getTemplate().getDownload() == null) {
            return false;
        }
        // 检查广告轮次是否有效
        if (AdManager2.getInstance().getConfigModel().getAdTurn() <= 0) {
            return false;
        }
        // 返回下载功能开关状态
        return AdManager2.getInstance().getConfigModel().getTemplate().getDownload().isOnoff();
    }

    /**
     * 延迟启动引导下载
     * 逻辑：创建后台线程 -> 等待10秒 -> 启动引导下载
     *
     * @param context 上下文
     */
    public void startDelayed(Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // 延迟10秒
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // 启动引导下载
                GuideManager.this.startGuide(context);
            }
        }.start();
    }
}
