/*
 * Full-screen prompt asking the user to enable notifications. showIfNeeded launches it at most
 * once per calendar day, and only when notifications are off and the ad and SDK setup are ready;
 * the allow button opens the system settings followed by the guide strip, while the close button
 * just finishes. Back is swallowed, so only these two buttons dismiss it.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.home.base.manager.AppLifecycleManager;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import ads.sdk2.AdManager2;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.util3.NotificationUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知栏权限弹窗 处理弹窗逻辑
 * 引导页:NotificationGuideActivity
 */
public class NotificationPermissionDialog extends BaseActivity {

    private static final String TIME_ASK_PERMISSION_KEY = "TIME_ASK_PERMISSION";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onAllowClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finishDialog);
        // An analytics event is sent each time the views are initialised, including after
        // recreation.
        QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "1").send();
    }

    private void finishDialog() {
        finish();
    }

    /**
     * isAskedToday runs last because it records today's date as a side effect; when an earlier
     * check fails, the day's single prompt is not used up.
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (!AdManager2.getBannerManager().isReady()) {
            return;
        }
        if (TextUtils.isEmpty(AppLifecycleManager.getInstance().getSdkConfig().getAppId())) {
            return;
        }
        if (NotificationUtils.areNotificationsEnabled2(context)) {
            return;
        }
        if (isAskedToday()) {
            return;
        }
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // A non-activity context, such as the application, needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Compares the stored day with today's yyyy-MM-dd string in the default locale; when they
     * differ or nothing is stored it writes today and returns false, so each day the first call
     * gets false and later calls true.
     */
    private static boolean isAskedToday() {
        /**
         * 使用yyyy-MM-dd格式来判断是否是当天
         */
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        final MMKV defaultMMKV = MMKV.defaultMMKV();
        if (defaultMMKV.contains(TIME_ASK_PERMISSION_KEY)) {
            String askedTime = defaultMMKV.decodeString(TIME_ASK_PERMISSION_KEY, "");
            if (askedTime.equals(today)) {
                return true;
            }
        }
        defaultMMKV.encode(TIME_ASK_PERMISSION_KEY, today);
        return false;
    }


    /**
     * 引导去打开通知栏权限
     */
    private void onAllowClick() {
        // Only while notifications are still off: the application, if it is a LifecycleObserver,
        // is registered with the process lifecycle, settings open, and the guide launches 800 ms
        // later. The dialog finishes in either case.
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            final Application application = getApplication();
            if (application instanceof LifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) application);
            }
            NotificationUtils.openNotificationSettings(this);
            // A fresh Handler rather than the base handler, so finishing and destroying this
            // activity does not cancel the guide launch.
            new Handler().postDelayed(this::openGuide, 800);
        }
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    /**
     * True turns off the open and close transition animations in BaseActivity.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here and leaving onBackPressed empty means the back key never closes the
        // prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    public static void noopFlag(boolean z) {
    }

    public static void noopCode(int i) {
    }

    public static long markerLong(String s, double d, boolean z) {
        return -2679894219446033506L;
    }

    public static float markerFloat(boolean z, double d, long l, double d1) {
        return 0.15297544F;
    }
}
