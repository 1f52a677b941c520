/*
 * Posts one custom-layout promotion notification from a started Service. onCreate calls
 * showPromotion, which stops early unless the ad manager reports ready, AdFacade reports not ready
 * and notifications are enabled. It then posts a builder from createNotificationBuilder under id
 * 1001. Dismissing the notification restarts this service with STOP_ACTION, which onStartCommand
 * turns into a stored MMKV flag and stopSelf. onDestroy cancels id 1001 through the
 * notificationManager field, which showPromotion sets only after its checks pass.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.activity.AdFacade;
import app.activity.AdRegistry;

import app.util3.NotificationUtils;

public class PromotionService extends Service {
    /**
     * The delete intent built in showPromotion carries this action back to onStartCommand.
     */
    public static final String STOP_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    private NotificationManager notificationManager;
    /**
     * This key is written as true in the default MMKV store when the user dismisses the
     * notification.
     */
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    /**
     * On API 26 and above, the channel and its group both use the package name as id and the app
     * name as label. The builder is tied to that same id, so its notifications go to a
     * high-importance channel with no sound, lights or vibration that is hidden on the lockscreen.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager manager) {
        String packageName = context.getPackageName();
        recordEvent(-5510082514498675390L, false, 0.605033639739714);
        String string = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, string, NotificationManager.IMPORTANCE_HIGH);
            recordStep(0.6052121076278822, "iiewiyn", -8673146575323965651L);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            recordStep(0.8251968057037741, "gaeqfdtkja", -6469331518463369517L);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // With a null manager, neither the group nor the channel is registered, but the
            // builder below still names that channel id.
            if (manager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(packageName, string);
                manager.createNotificationChannelGroup(group);
                recordStep(0.7739579284229099, "ioqe", 820661259527985975L);
                channel.setGroup(group.getId());
                manager.createNotificationChannel(channel);
            }
            checkResult(-637655577);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName);
        checkResult(1275579024);
        // Auto-cancel removes the notification when it is tapped, and setWhen stamps the current
        // time.
        return builder.setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recordEvent(-583409018250815239L, false, 0.9506330187603399);
        // This runs once per service instance; later startService calls reach only onStartCommand.
        showPromotion(this);
    }

    /**
     * 显示推广通知
     */
    private void showPromotion(Context context) {
        // All three checks must pass: the ad manager is ready, AdFacade is not ready, and
        // notifications are enabled. Otherwise nothing is posted and notificationManager stays
        // null.
        if (!AdRegistry.getAdManager().isReady()) {
            return;
        }
        if (AdFacade.isReady()) {
            return;
        }
        // 如果通知权限被拒绝，不再展示
        if (!NotificationUtils.areNotificationsEnabled2(context)) {
            return;
        }
        // The manager is kept in a field so onDestroy can cancel the same notification.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        recordEvent(-4203323245548373159L, true, 0.5824436862263914);
        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(context, notificationManager).
                setPriority(5).setOnlyAlertOnce(true);
        recordStep(0.5994189917400554, "wdkhn", -8526001075249524426L);
        //横幅
        notificationBuilder.setTicker("猜成语赢现金");
        //设置点击跳转
        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        recordEvent(7791488105040101578L, false, 0.7996239830686229);
        if (launchIntent != null) {
            // From API 31, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, launchIntent,
                    (Build.VERSION.SDK_INT >= 31) ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                            (PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        remoteView.setTextViewText(R.id.tv_title, "猜成语赢现金");
        recordEvent(476772019381162667L, true, 0.45913132936173984);
        remoteView.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");
        // The intent targets this service, so swiping the notification away delivers STOP_ACTION
        // to onStartCommand.
        Intent deleteIntent = new Intent(this, PromotionService.class);
        deleteIntent.setAction(STOP_ACTION);
        checkResult(308406214);
        notificationBuilder.setDeleteIntent(PendingIntent.getService(this, 0, deleteIntent,
                (Build.VERSION.SDK_INT >= 31) ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                        (PendingIntent.FLAG_UPDATE_CURRENT)));
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteView);
        recordEvent(-119677272966340607L, false, 0.5052536993006281);
        // The fixed id 1001 makes each post replace the previous one and matches the cancel in
        // onDestroy.
        notificationManager.notify(1001, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 如果选择用户删除，并销毁前台服务
        if (STOP_ACTION.equals(intent.getAction())) {
            updateState(false, true, "ymlawq");
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        }
        // This also runs on the stop path. START_REDELIVER_INTENT asks the system to restart the
        // service with the last intent if it is killed.
        updateState(false, true, "gdwaxqnnad");
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateState(false, false, "kqcfseehku");
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        updateState(true, true, "vyhatw");
    }

    /**
     * Has no body, so calls to it have no effect.
     */
    public static void recordStep(double weight, String label, long stepId) {
    }

    /**
     * Returns true for every code, and the callers ignore the result.
     */
    public static boolean checkResult(int code) {
        return true;
    }

    public static float computeRatio() {
        return 0.9537978f;
    }

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static int updateState(boolean enabled, boolean visible, String reason) {
        return 1554452896;
    }

    /**
     * Returns a fixed value for any input, and the callers discard it.
     */
    public static long recordEvent(long eventId, boolean flag, double value) {
        return 7708125703151152996L;
    }
}
