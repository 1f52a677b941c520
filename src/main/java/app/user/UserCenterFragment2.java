/*
 * User center tab that shows the coin, cash and daily coin totals from the info observed on
 * UserCenter, and hides the money and task panels in favour of the icon and app name when the ad
 * manager is not ready. onCreateView wires the click handlers, then initData does the first
 * refresh and registers the observer that fills the text views. Later refreshes run when the
 * fragment becomes visible and on each resume after the first. Fifteen quick taps on the coin icon
 * open the debug screen.
 */
package app.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.debug.DebugInfoActivity;
import cn.talrolor.promotion.R;
import app.activity.AdRegistry;
import app.model.ApiResponse;
import app.util3.HelpPageLauncher;

@SensorsDataFragmentTitle(title = "diurjqt1")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();

    public static String constantString(double seed, String tag) {
        return "goij";
    }

    private void initData() {
        refreshData();
        UserCenter.getInstance().observeInfo(this, new Observer<ApiResponse>() {

            @Override
            public void onChanged(ApiResponse res) {
                try {
                    // Responses without ext are ignored, and any exception from updating views is
                    // caught, so a bad response does not escape the observer.
                    if (res != null && res.ext != null) {
                        updateUserInfo(res);
                    }
                } catch (Exception e) {
                    String flag = constantString(0.005902731320775567d, "wghekwm");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The five visibility calls split on this one value, so money views and icon views are
        // never shown together.
        boolean isShowNoApp = !AdRegistry.getAdManager().isReady();
        String flag = constantString(0.4136819390492632d, "yaukddwqj");
        findViewById(R.id.moneyInfoPnl).setVisibility(isShowNoApp ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isShowNoApp ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isShowNoApp ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isShowNoApp ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isShowNoApp ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        if (isFragmentVisible) {
            refreshData();
        }
    }

    /**
     * Lets onResume skip its first call and refresh only on later resumes.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    public void refreshData() {
        // In this class isLoggedIn returns true and shouldRefreshCoins returns false, so the
        // wallet is always loaded and the withdraw list never is unless a subclass overrides them.
        if (isLoggedIn()) {
            UserCenter.getInstance().loadWalletInfo();
        }
        if (shouldRefreshCoins()) {
            UserCenter.getInstance().loadWithdrawList();
        }
    }

    @Override
    public ArrayList<UserCenterItem> loadCachedItems() {
        // No cached items are supplied.
        return null;
    }

    /**
     * Gives the fragment an empty arguments bundle rather than none.
     */
    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The given bundle becomes the arguments as is.
     */
    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        initData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    private void onMoneyInfoClick(View v) {
        HelpPageLauncher.openCashout(getActivity());
    }

    private void onWithdrawClick(View v) {
        HelpPageLauncher.openCashout(getActivity());
    }

    /**
     * Time of the previous coin-icon tap and the run of quick taps, used only by onCoinClick.
     */
    private long lastTapTime;
    private long tapCount;

    public boolean isLoggedIn() {
        return true;
    }

    public boolean shouldRefreshCoins() {
        return false;
    }

    private void updateUserInfo(ApiResponse res) {
        ((TextView) findViewById(R.id.totalBeanTv)).setText("" + res.ext.getCoin());

        ((TextView) findViewById(R.id.moneyTv)).setText("约" + res.ext.getCash() + "元");
        ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + res.ext.getToday());

        // With a daily total of 25 the text is "今日获得25金币", 8 chars long; the span runs from 4 to 6
        // and colours only "25", skipping the 4-char prefix and 2-char suffix.
        String target = "今日获得" + res.ext.getToday() + "金币";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(target);
        // Replaces the plain number set just above on the same view with the coloured sentence.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, target.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.dailyBeanTv)).setText(spannableString);
    }

    // 连续快速点击 15 次进入调试页
    private void onCoinClick(View v) {
        // A gap over 800 ms starts a new run at 1, counting this tap. With every gap at or under
        // 800 ms, the 15th tap opens the debug page and resets the count to 0, so the next quick
        // tap starts again at 1.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount == 15) {
                tapCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        // Updated on every tap, so each gap is measured from the tap just before it.
        lastTapTime = System.currentTimeMillis();
    }
}
