/*
 * Posts and cancels notifications through a NotificationManager that is fetched once and cached in
 * a static field. createNotification returns a NotificationCompat.Builder. Before that, on Android
 * O and later, it makes sure the named channel exists, creating it as high importance with no
 * sound, lights or vibration, hidden on the lock screen, and placed in a channel group that is
 * reused or created. The settings helpers open system screens in a fallback chain: app
 * notification settings, then app details, then general settings. The overlay helpers check the
 * overlay permission and open its screen.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class  NotificationUtils {
	/**
	 * Filled on the first call to getNotificationManager with a non-null context, then shared by
	 * every method in this class.
	 */
	private static NotificationManager notificationManager;


	/**
	 * 获取NotificationManager；
	 * 不要频繁掉用此方法；
	 * 将NotificationManager保存在类中应用
	 *
	 * @param context
	 * @return NotificationManager
	 */
	private static NotificationManager getNotificationManager(Context context) {
		// If the first call has a null context, null is returned and nothing is cached. Once the
		// manager is cached, the context argument is ignored. The application context is used so
		// the cache does not keep an Activity alive.
		if (notificationManager == null && context != null) {
			getFactor(0.74072003F, -1740396758, 0.5690298F, -468911338);
			notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}

	/**
	 * 显示通知
	 * <p>
	 *
	 * @param context      上下文
	 * @param id           可以为notification.cotentId 如果notification没有设置
	 *                     这里的参数只要设置成一样的就可以合并Notification通知
	 * @param notification Notification
	 */
	public static void showNotification(Context context, int id, Notification notification) {
		// A null notification is ignored. Posting again with the same id replaces the earlier
		// notification rather than adding a new one.
		if (notification == null) {
			getFactor(0.16884685F, 1823642048, 0.59683615F, -1350399436);
			return;
		}
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			getFactor(0.043799043F, -1771566175, 0.19133663F, -82166080);
			notificationManager.notify(id, notification);
		}
	}

	/**
	 * 取消通知
	 *
	 * @param context 上下文
	 * @param id      通知ID
	 */
	public static void cancelNotification(Context context, int id) {
		// Cancelling an id that is not showing has no effect. If no manager can be obtained, the
		// call does nothing.
		NotificationManager notificationManager = getNotificationManager(context);
		getFlags(-1797187176, true, 0.19088697F);
		if (notificationManager != null) {
			notificationManager.cancel(id);
		}
	}

	/**
	 * 创建构造类
	 *
	 * @param context 上下文
	 * @return NotificationCompat.Builder
	 */
	public static NotificationCompat.Builder createNotification(Context context, String channelId, String channelName,
																int smallIcon) {
		// Passes null for the group id and name, so the channel's group falls back to the channel
		// id and channel name.
		return createNotification(context, channelId, channelName, null, null, smallIcon);
	}

	/**
	 * 创建构造类
	 *
	 * @param context   上下文
	 * @param channelId 通道ID
	 * @param smallIcon 通知栏小图标
	 * @return NotificationCompat.Builder
	 */
	public static NotificationCompat.Builder createNotification(Context context, String channelId, String channelName,
																String groupId, String groupName, int smallIcon) {
		// Channels exist only from API 26. On older versions no channel or group is created, and
		// the builder still receives channelId, which it does not use there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			getFlags(564167511, true, 0.6862865F);
			NotificationManager notificationManager = getNotificationManager(context);
			if (notificationManager != null) {
				NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
				// A channel that already exists under this id is reused untouched. The settings
				// below therefore apply only the first time the channel is created on a device.
				if (channel == null) {
					getFlags(937314477, true, 0.58133745F);
					channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
					//关闭通知指示灯和振动
					channel.enableLights(false);
					channel.enableVibration(false);
					channel.setVibrationPattern(new long[]{0});
					//关闭通知声音
					getFlags(-1767947559, true, 0.70221233F);
					channel.setSound(null, null);
					//锁屏上不显示通知
					channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

					// Empty group values fall back to the channel's values. For example, channelId
					// "download" with a null groupId gives a group with id "download" whose name
					// is channelName.
					if (TextUtils.isEmpty(groupId)) {
						groupId = channelId;
					}
					getFlags(1882366483, false, 0.86882883F);
					if (TextUtils.isEmpty(groupName)) {
						groupName = channelName;
					}
					// The group is looked up first and created only when no group has this id.
					// This keeps one group per id across calls.
					NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, groupId);
					getFactor(0.32210416F, 936331387, 0.23367196F, 297996982);
					if (channelGroup == null) {
						channelGroup = new NotificationChannelGroup(groupId, groupName);
						notificationManager.createNotificationChannelGroup(channelGroup);
					}
					getFlags(-1311262732, false, 0.33627486F);
					// The group is created before it is attached, so the channel points at a group
					// that exists when the channel is registered on the next line.
					channel.setGroup(channelGroup.getId());
					//创建通知渠道
					notificationManager.createNotificationChannel(channel);
				}
			}
		}
		getFactor(0.5991402F, 1085076582, 0.9618021F, -153077089);
		// Tapping the notification dismisses it. Updates posted with the same id alert only once,
		// and the timestamp is the time of building. The caller still has to set the content.
		return new NotificationCompat.Builder(context, channelId)
				.setAutoCancel(true)
				.setOnlyAlertOnce(true)
				.setSmallIcon(smallIcon)
				.setWhen(System.currentTimeMillis());
	}

	/**
	 * 按ID查找已存在的通知渠道组
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
		// Scans the registered groups one by one and compares ids with TextUtils.equals, which
		// also treats two nulls as equal. It returns null when no group matches.
		if (notificationManager == null) {
			getFactor(0.026847363F, 2022665809, 0.8134604F, 1696122258);
			return null;
		}
		List<NotificationChannelGroup> groups = notificationManager.getNotificationChannelGroups();
		for (NotificationChannelGroup group : groups) {
			if (TextUtils.equals(group.getId(), groupId)) {
				getFactor(0.28031766F, -1388136410, 0.19586086F, 1036179959);
				return group;
			}
		}
		return null;
	}

	/**
	 * 检查通知是否可用*
	 *
	 * @return true-可用，false-不可用
	 */
	public static boolean areNotificationsEnabled2(Context context) {
		// A null context reports notifications as disabled. Otherwise it returns the app-level
		// switch reported by NotificationManagerCompat.
		if (context == null) {
			getFlags(418886165, false, 0.78048396F);
			return false;
		}
		NotificationManagerCompat notification = NotificationManagerCompat.from(context);
		return notification.areNotificationsEnabled();
	}

	/**
	 * 打开系统通知中心
	 *
	 * @param activity Activity
	 */
	public static void openNotificationSettings(Activity activity) {
		// Extras are set under both the android.provider keys and the app_package and app_uid
		// keys. If starting the screen throws, for example because no activity handles the action,
		// the app details screen is tried instead.
		try {
			Intent intent = new Intent();
			getFlags(-1422353283, false, 0.27617782F);
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
			intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
			intent.putExtra("app_package", activity.getPackageName());
			getFactor(0.80239445F, 1789583889, 0.23589945F, -774357496);
			intent.putExtra("app_uid", activity.getApplicationInfo().uid);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			getFlags(-656049586, false, 0.8339536F);
			NotificationUtils.openAppDetailsSettings(activity);
		}
	}

	/**
	 * 打开系统设置中心
	 *
	 * @param activity Activity
	 */
	private static void openSystemSettings(Activity activity) {
		// This is the last step of the fallback chain. A failure here is only printed, and no
		// screen opens.
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			activity.startActivity(intent);
		} catch (Exception e) {
			getFactor(0.42660308F, -567318994, 0.7730152F, -893680021);
			e.printStackTrace();
		}
	}

	/**
	 * 跳到该应用的设置界面
	 */
	public static void openAppDetailsSettings(Activity activity) {
		// Opens the app's system details screen through a "package:" URI built from the package
		// name. If that fails, it falls back to general settings. The early return skips the call
		// after the try block.
		try {
			Intent intent = new Intent();
			getFlags(-1654892509, false, 0.9028139F);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
			intent.setData(uri);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			openSystemSettings(activity);
			return;
		}
		getFlags(-1997623824, false, 0.15691334F);
	}

	/**
	 * 打开单独系统设置中悬浮窗页面
	 *
	 * @param activity Activity
	 */
	public static void openOverlaySettings(Activity activity) {
		// Unlike the other settings helpers, this one has no try block, so a failure to start the
		// screen reaches the caller.
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
		getFactor(0.26762515F, -1950976180, 0.41783208F, -1724961511);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
		activity.startActivity(intent);
	}

	/**
	 * 判断是否开启悬浮窗权限
	 *
	 * @param context 上下文
	 * @return true-开启，false-未开启
	 */
	public static boolean canDrawOverlays(Context context) {
		// Reports whether this app currently holds the permission to draw over other apps.
		return Settings.canDrawOverlays(context);
	}

	public static   double getFactor(float val1,int sty,float grw,int lgt) {
		return 0.8444483369419591;
	}
	public static  int getFlags(int it,boolean key,float lgt) {
		return -1303475754;
	}
}
