/*
 * Asks the user, at most once per calendar day, to turn on system notifications while they are
 * off. showIfNeeded decides whether to open the dialog. It checks the permission and the day stamp
 * kept in MMKV. It then checks which push initializers are declared on the AndroidX startup
 * provider, and on the Getui path it also asks for a remote config value. launch then starts this
 * activity. In the dialog, the go button opens the system settings and, 800 ms later, the bottom
 * guide strip. The back key is swallowed, so only the two buttons close it.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.home.base.manager.AppLifecycleManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.ChannelUtils;
import app.util.NumberUtils;
import app.util.DateUtils2;

import app.service.AdManager2;

import annotation.NullableArg;

import app.util3.NotificationUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限弹框
 */
public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    @Override
    public void initView(@Nullable @NullableArg Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
    }

    private void onGoClick() {
        // 跳转请求权限页面，用户取消，跳转通知指引弹框。
        // 判断系统通知权限是否开启
        boolean alreadyOpen = NotificationUtils.areNotificationsEnabled2(this);
        // When notifications are already on, nothing is opened and the dialog only finishes.
        if (!alreadyOpen) {
            NotificationUtils.openNotificationSettings(this);
            // 打开通知指示页面 (on a fresh Handler: onDestroy clears the base one, and this dialog is
            // finished and gone before the 800 ms are up)
            new Handler(Looper.getMainLooper()).postDelayed(this::openNotificationGuide, 800);
        }
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 禁止自动关闭弹框，用户必须点击关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键禁用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    /***************** 实用工具 *****************/

    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        // 系统通知权限未开启
        if (!NotificationUtils.areNotificationsEnabled2(context)) {
            // 本地配置每天一次
            String lastDate = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
            String todayDate = DateUtils2.formatNow("yyyy-MM-dd");
            // The stamp is a yyyy-MM-dd string, so the check lets the first call of each new day
            // through; the empty default never matches.
            if (lastDate.equals(todayDate)) {
                return;
            }
            // The day is recorded before any of the checks below, so it is used up even when
            // neither push path ends up showing the dialog.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", todayDate);
            // 根据通知的对应开关，判断是否展示优化
            boolean hasGetuiInit = false;
            boolean hasUmengInit = false;
            try {
                final String COMPONENT_GETUI = "qlib.core.getui.sdk.GeTuiInitializer";
                final String COMPONENT_UMENG = "qlib.core.lib_umeng.sdk.UmengPushInitializer";
                // Reads the meta-data declared on the AndroidX InitializationProvider. Each
                // initializer registered there appears as a key named by its class, so containsKey
                // tells whether that push SDK is wired into the build.
                ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                Bundle bundle = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                // 存在输出
                if (bundle != null) {
                    hasGetuiInit = bundle.containsKey(COMPONENT_GETUI);
                    hasUmengInit = bundle.containsKey(COMPONENT_UMENG);
                }
            } catch (Exception e) {
                // Any failure, such as the provider not being declared, leaves both flags false
                // and no dialog appears today.
                e.printStackTrace();
            }
            // The Umeng path is checked first and shows the dialog at once, without asking for
            // remote config.
            if (hasUmengInit && !TextUtils.isEmpty(AppLifecycleManager.getInstance().getSdkConfig().getAppId())) {
                launch(context);
                return;
            }
            if (hasGetuiInit && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
                int abtest = NumberUtils.getMetaInt(context, "ABTEST_4_OPEN_GETUI");
                // The answer arrives in a callback. An empty value counts as enabled, as does
                // "geTuiTrue"; any other value keeps the dialog hidden.
                AdManager2.getConfigService().requestConfigByType(abtest, value -> {
                    boolean enabled = TextUtils.isEmpty(value) || "geTuiTrue".equals(value);
                    if (enabled) {
                        launch(context);
                    }
                });
            }
        }
    }

    private static void launch(Context context) {
        // 启动页面
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


}
