/*
 * Shows the settings page: a RecyclerView of five fixed items built in setupList, and a header
 * whose avatar and nickname loadUserInfo fills once AppLifecycleManager calls back through
 * UserSettingListener into onUserInfoChanged. Tapping the version row opens the reward view after
 * a pause, while seven quick taps open a debug page; the other rows are handled by onItemClick
 * according to their key. The avatar has its own seven-tap counter leading to DebugInfoActivity.
 * Both counters and their timestamps are fields shared across clicks.
 */
package app.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.BaseFragment;
import app.debug.DebugInfoActivity;
import reward.RewardManager;
import app.home.base.settings.PermissionActivity;
import app.home.base.manager.AppLifecycleManager;
import app.ui.holder.InfoViewHolder;
import app.user.ImageLoaderUtil;
import app.user.UserCenter;
import app.user.UserCenterItem;
import app.user.UserProfile;
import app.util3.HelpPageLauncher;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import app.util3.AppUtils;

//设置
public class UserSettingFragment extends BaseFragment {
    private ArrayList<UserCenterItem> items;

    /**
     * The Bundle is set on the fragment but left empty.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    /**
     * A new listener is registered each time this runs.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册回调，配置刷新后加载用户信息
        AppLifecycleManager.getInstance().addCallback(new UserSettingListener(this));
        setupList();
    }

    //设置item 设置各自标题和点击事件
    private void setupList() {
        // Each item's key string, not its title, selects its click behaviour in onBindViewHolder
        // and onItemClick, so keys must match those checks.
        items = new ArrayList<>();

        items.add(new UserCenterItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        //拼接 V 和版本名，用来显示当前版本
        items.add(new UserCenterItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppUtils.getVersionName(getActivity())));
        items.add(new UserCenterItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new UserCenterItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new UserCenterItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                //当前项
                UserCenterItem item = items.get(position);
                //展示当前项 标题  icon
                holder.showInfo(item.title, item.iconRes);

                //没有更多信息时显示更多图标，否则隐藏
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                //没有更多信息时文字置空，否则显示更多信息
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                // The version row gets a plain listener with its own timing, while every other row
                // goes through QfqFunctionUtil.setClickEvent.
                if ("version".equals(item.key)) {
                    //版本号点击：间隔较长时调用奖励管理，快速连点计数
                    holder.itemView.setOnClickListener(v -> {
                        // The gap is measured from the previous click, not the first. Example:
                        // from rest, the first click sets clickCount to 1 and shows the reward
                        // view; six more clicks, each within 800 ms of the one before, bring it to
                        // 7, which resets it to 0 and opens the page. Because lastClickTime starts
                        // at 0, the very first click always takes this branch.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            RewardManager.getInstance().show(getActivity(), true);
                        } else {
                            clickCount++;

                            if (clickCount == 7) {
                                //快速连点7次，打开隐藏页面
                                clickCount = 0;
                                HelpPageLauncher.openDebugPage(getActivity());
                            }
                        }

                        lastClickTime = System.currentTimeMillis();
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
            }


            // Keys without a case here, such as version, do nothing.
            private void onItemClick(UserCenterItem item) {
                switch (item.key) {
                    case "permission":
                        Intent intent = new Intent(getContext(), PermissionActivity.class);
                        startActivity(intent);
                        break;
                    case "agreement":
                        HelpPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":
                        HelpPageLauncher.openPrivacyProtocol(getActivity());
                        break;
                    case "feedback":
                        HelpPageLauncher.openFeedback(getActivity());
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    //显示用户默认信息
    private void loadUserInfo(boolean completeConfig) {
        // Returns early until the configuration is complete or once the fragment is destroyed, so
        // no views are touched in either case.
        if (!completeConfig || isFragmentDestory()) {
            return;
        }

        ImageView iv_logo = findViewById(R.id.iv_logo);
        // The launcher mipmap serves as the placeholder for the profile icon, and as the image
        // when there is no profile.
        int imgId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        UserProfile userInfo = UserCenter.getInstance().getProvider();
        // The app name is the fallback nickname; only a non-empty profile nickname replaces it.
        String nickName = getString(R.string.app_name);

        if (null != userInfo) {
            ImageLoaderUtil.loadImageWithPlaceholder(getContext(), userInfo.icon, imgId, iv_logo);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                nickName = userInfo.nickname;
            }
        } else {
            iv_logo.setImageResource(imgId);
        }

        setTextView(R.id.tv_nickname, nickName);

        //快速连点头像7次，打开调试信息页
        iv_logo.setOnClickListener(v -> {
            // Same 800 ms rule as the version row, but with its own counter and no action on a
            // slow tap; each run of loadUserInfo replaces this listener.
            if (System.currentTimeMillis() - lastTapTime > 800) {
                tapCount = 1;
            } else {
                tapCount++;

                if (tapCount == 7) {
                    tapCount = 0;
                    DebugInfoActivity.start(getActivity());
                }
            }
            lastTapTime = System.currentTimeMillis();
        });
    }

    /**
     * Counters and last-click times start at 0; clickCount and lastClickTime serve the version
     * row, tapCount and lastTapTime the avatar.
     */
    private int clickCount;
    private long lastClickTime;
    private int tapCount;
    private long lastTapTime;

    /**
     * Entry point for UserSettingListener; completeConfig decides whether the header is loaded at
     * all.
     */
    public void onUserInfoChanged(boolean completeConfig) {
        loadUserInfo(completeConfig);
    }

    public static void logMark(boolean flag, double value) {}
}
