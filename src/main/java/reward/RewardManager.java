package reward;

import android.app.Activity;
import android.text.TextUtils;

import app.sdk.core.http.ApiRequest;
import app.util3.AppUtils;
import app.util3.ToastUtil;
import model.AdError2;
import ui.UpgradeDialog;

/**
 * App update check: asks the app's server for the update info of the running version and, when
 * there is a new apk, shows ui.UpgradeDialog. With {@code showResult} the user is told when the
 * app is up to date or the check failed (a tap on "check update"/"version").
 */
public final class RewardManager {
    /** Server path of the update check (answer model: {apk, must, content}). */
    public static final String PATH_CHECK_UPDATE = "Home/CheckUpdate";

    private static final RewardManager INSTANCE = new RewardManager();
    /**
     * This blocks only a second check while one runs. It is cleared in onFinish, so it relies on
     * the request layer calling onFinish after both success and error.
     */
    private boolean checking;

    private RewardManager() {
    }

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    /** Same as checkUpdate (the settings page's "version" tap). */
    public void show(Activity activity, boolean showResult) {
        checkUpdate(activity, showResult);
    }

    public void checkUpdate(final Activity activity, final boolean showResult) {
        // A tap while a check is running is ignored.
        if (activity == null || activity.isFinishing() || checking) {
            return;
        }
        checking = true;
        ApiRequest.newGet(null, PATH_CHECK_UPDATE)
                .addParam("version", AppUtils.getVersionName(activity.getApplicationContext()))
                .execute(new ApiRequest.ResponseHandler<AdError2>(AdError2.class) {
                    @Override
                    public void onSuccess(AdError2 info) {
                        // The answer may come after the activity closed. No dialog is shown on a
                        // finishing activity.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // An empty apk means there is no update.
                        if (info != null && !TextUtils.isEmpty(info.getApk())) {
                            new UpgradeDialog(activity, info).show();
                        } else if (showResult) {
                            ToastUtil.showToast(activity.getApplicationContext(), "已是最新版本");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (showResult && !activity.isFinishing()) {
                            ToastUtil.showToast(activity.getApplicationContext(), "检查更新失败");
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        // The status code is ignored, and both error forms tell the user the same
                        // thing.
                        onError(message);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        checking = false;
                    }
                });
    }
}
