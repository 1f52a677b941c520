/*
 * Builds the user-center screen: an inflated content layout holding a menu list, a feed ad slot, a
 * pop-up interaction ad and up to two promotion task rows fetched from the server. onCreateView
 * reads ad codes and gap times from saved state, from arguments or from defaults, and only then
 * sets up the RecyclerView, calls the subclass's initViews, tries the ads and requests the task
 * rows. Menu items come from loadCachedItems when that returns a non-empty list, and otherwise
 * from UserCenter's LiveData after buildMenuItems. The feed and pop-up ads are rate-limited by
 * boolean flags that a shared Handler sets again after the gap times, and onDestroyView drops
 * those pending resets. Subclasses supply the content layout and can change the item layout, add
 * per-row binding and handle unknown keys.
 */
package app.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.http.ApiRequest;
import app.home.base.settings.PermissionActivity;
import plib.core.common_main.ui.setting.UserSettingActivity;
import app.ads.loader.impl.AdLoaderHelper;
import app.model.PromoItem;
import app.model.AppInfo;
import cn.talrolor.promotion.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.holder.InfoViewHolder;

import ads.sdk2.AdInteractionListener;

import reward.RewardManager;

import app.activity.AdFacade;

import app.activity.AdRegistry;

import app.util3.HelpPageLauncher;

import app.ui.BaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 我的页面
 */
public abstract class UserCenterFragment extends BaseFragment {

    /**
     * 文信息流广告间隔
     */
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    /**
     * Bundle key for the feed ad code; it is used both when reading arguments and when writing and
     * restoring saved state, as are the other three keys here.
     */
    public static final String FEED_AD_CODE = "feedAdCode";

    /**
     * 弹窗广告间隔
     */
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    /**
     * Arguments must use this exact key value, "interationAdCode", for the pop-up ad code to be
     * read.
     */
    public static final String INTERACTION_AD_CODE = "interationAdCode";


    //累加点击数
    private long clickCount = 0;
    /**
     * Epoch-millisecond time of the last tap on the version row; with clickCount it detects a run
     * of rapid taps.
     */
    private long lastClickTime = 0;

    /**
     * 列表数据
     */
    private List<UserCenterItem> items = new ArrayList<>();
    /**
     * The adapter reads items by reference at bind time, so every replacement of items must be
     * followed by notifyDataSetChanged.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private View contentView;

    /**
     * Both gaps are in milliseconds once onCreateView(Bundle) has run; a dialog gap of -1 marks
     * the pop-up ad as disabled.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Each flag is cleared when its ad is requested and set again by a delayed Handler post once
     * the matching gap has passed.
     */
    private boolean canShowFeedAd = true;
    private boolean canShowDialogAd = true;
    /**
     * Shared by both cool-downs so that onDestroyView can cancel every pending reset in one call.
     */
    private Handler handler = new Handler();

    private void enableFeedAd() {
        canShowFeedAd = true;
    }


    /**
     * Shows a feed ad in the advertIv frame when the feed flag allows it, then requests a pop-up
     * ad if the fragment is visible and the dialog flag allows it. It returns early before the
     * view exists or while the ad manager is not ready. It runs from onCreateView and on each
     * visible event.
     */
    private void loadFeedAd() {
        try {
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !AdRegistry.getAdManager().isReady()) {
                return;
            }
            if (canShowFeedAd) {
                FrameLayout feedAdHolder = (FrameLayout) findViewById(R.id.advertIv);
                feedAdHolder.setVisibility(View.VISIBLE);
                AdLoaderHelper.loadFeedAd(getActivity(), feedAdHolder, feedAdCode, null);
                // Starts the feed cool-down right after the request, so visible events within
                // feedAdGapTime do not request another feed ad.
                scheduleFeedAd();
            }
            setLoadingState(false);
            // 加载插屏
            if (visible && canShowDialogAd) {
                // Cleared before the request so that a second visible event cannot start another
                // pop-up; the error and dismiss callbacks below restart the cool-down.
                canShowDialogAd = false;
                AdLoaderHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new AdInteractionListener.ShowCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the default gap of 60000 ms, a feed ad loaded at time T can next load only on the first
     * visible event after T plus 60 s.
     */
    private void scheduleFeedAd() {
        canShowFeedAd = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
        setLoadingState(true);
    }

    private void enableDialogAd() {
        canShowDialogAd = true;
        setLoadingState(false);
    }


    /**
     * A negative gap returns at once without posting a reset, so a disabled pop-up ad stays off.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapTime < 0) {
            return;
        }
        setLoadingState(false);
        canShowDialogAd = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }


    /**
     * Posts flags=usercenter to v1/OtherTabs and fills taskPnl from model.tabs.usercenter. While
     * the ad manager is not ready it returns without a request; it is called only from
     * onCreateView, so no task rows are requested for that view.
     */
    private void loadTabs() {
        if (!AdRegistry.getAdManager().isReady()) {
            setLoadingState(true);
            return;
        }
        JSONObject args = new JSONObject();
        try {
            args.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest.newPost(ApiHost.getBaseUrl(), "v1/OtherTabs")
                .setParams(args)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            JSONObject model = null;
                            if (response != null) {
                                // A response with no model object throws here and lands in the
                                // catch below, leaving taskPnl as it was.
                                model = response.optJSONObject("model").optJSONObject("tabs");
                            }
                            if (model == null || !model.has("usercenter")) {
                                return;
                            }
                            ArrayList<PromoItem> promoItems = QfqStringUtil.fromJson(model.opt("usercenter").toString(), new TypeToken<ArrayList<PromoItem>>() {
                            }.getType());
                            if (promoItems == null || promoItems.isEmpty()) {
                                return;
                            }
                            LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                            // Old rows are cleared only after a non-empty list has parsed, so a
                            // missing or empty list keeps the previous rows.
                            taskPnl.removeAllViews();
                            for (final PromoItem promoItem : promoItems) {
                                // At most two rows are added, and skipped items do not count: for
                                // items A (action 4, package installed), B, C and D the rows are B
                                // and C.
                                if (taskPnl.getChildCount() >= 2) {
                                    break;
                                }
                                int action = promoItem.action;
                                // Action 4 rows, which get the download label, are skipped when
                                // their package is already installed, letting the next item take
                                // the slot.
                                if (action == 4 && promoItem.actionSetting != null &&
                                        AdFacade.isPackageInstalled(getActivity(), promoItem.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(R.id.titleTv)).setText(promoItem.title);
                                ((TextView) itemView.findViewById(R.id.descTv)).setText(promoItem.desc);
                                ((TextView) itemView.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                ImageLoaderUtil.loadImage(getActivity(), promoItem.icon, itemView.findViewById(R.id.imageIv));
                                itemView.setOnClickListener((v -> {
                                    onTaskClick(promoItem, action, v);
                                }));
                                taskPnl.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Opens the target for actions 6, 4 and 7 from actionSetting; any other action
                    // opens nothing but still reports the click. An item without actionSetting
                    // returns before reporting.
                    private void onTaskClick(PromoItem promoItem, int action, View v) {
                        AppInfo actionSetting = promoItem.actionSetting;
                        if (actionSetting == null) {
                            return;
                        }
                        switch (action) {
                            case 6: {
                                HelpPageLauncher.openTitledPage(getActivity(), promoItem.actionSetting.url, promoItem.title);
                            }
                            break;
                            case 4: {
                                AdFacade.showDialog(getActivity(), actionSetting.url, actionSetting.name, "", "{}");
                            }
                            break;
                            case 7: {
                                AdFacade.showToast(1, actionSetting.url, null, getActivity());
                            }
                            break;

                        }
                        // For an item with id 12 this reports the statistic id usercenter_12 with
                        // an empty event name.
                        reportEvent("usercenter_" + promoItem.id, "");
                    }
                });
    }

    /**
     * Target of the LiveData observer; a null list keeps the current items.
     */
    private void onItemsLoaded(List<UserCenterItem> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts a statistic id and event name and ignores the response; an empty or null id sends
     * nothing.
     */
    private void reportEvent(String statisticid, String eventName) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        JSONObject args = new JSONObject();
        try {
            args.put("statisticid", statisticid);
            args.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiRequest.newPost(ApiHost.getBaseUrl(), "home/Recommend2Summary0602")
                .setParams(args)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);

                    }
                });
    }


    /**
     * Looks views up in the inflated content view and returns null before onCreateView has set it,
     * which loadFeedAd checks for.
     */
    public View findViewById(int id) {
        return contentView != null ? contentView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set first, since every later step finds its views through
        // findViewById.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        setLoadingState(true);
        // Ad settings are resolved before loadFeedAd runs, so the first ad request uses the right
        // codes and gaps.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        initViews();
        loadFeedAd();
        loadTabs();
        return this.contentView;
    }

    public abstract int getContentLayoutId();

    public abstract void initViews();

    /**
     * A non-empty result is shown as is and skips UserCenter.buildMenuItems; null or empty falls
     * back to it.
     */
    public abstract ArrayList<UserCenterItem> loadCachedItems();


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            loadFeedAd();
        }
    }

    /**
     * Builds the adapter over the items field and fills it either from the subclass cache or from
     * UserCenter's menu LiveData.
     */
    private void setupRecyclerView() {
        UserCenter userCenter = UserCenter.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setLoadingState(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int i) {
                // The position i captured by the click lambda below is the position at bind time.
                final UserCenterItem item = items.get(i);
                holder.bindInfo(item.title, item.iconRes, item.desc);

                // The arrow icon shows only when moreText is null or empty; otherwise the text
                // takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener(v -> {
                    onItemClick(userCenter, i, item, v);
                });
                bindExtraView(holder, item);
            }

            /**
             * 条目点击
             */
            private void onItemClick(UserCenter userCenter, int i, UserCenterItem item, View v) {
                // A registered select listener that returns true consumes the click and skips the
                // routing by key below.
                UserCenter.ItemSelectListener listener = userCenter.getSelectListener();
                if (listener != null && listener.onSelect(i, item)) {
                    return;
                }

                switch (item.key) {
                    case "person": {
                        HelpPageLauncher.openProfileBind(getActivity());
                    }
                    break;
                    case "withdraw":
                    case "beanDetail": {
                        HelpPageLauncher.openCashoutList(getActivity());
                    }
                    break;
                    case "agreement": {
                        HelpPageLauncher.openProtocol(getActivity());
                    }
                    break;
                    case "privacy": {
                        HelpPageLauncher.openPrivacyPolicy(getActivity());
                    }
                    break;
                    case "version": {
                        // A tap more than 800 ms after the previous one restarts the count at 1
                        // and shows the reward UI; faster taps count up, and the seventh in a row
                        // opens the debug page and resets the count. Taps at 0, 300, 600, 900,
                        // 1200, 1500 and 1800 ms count 1 to 7 and open it on the last.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            RewardManager.getInstance().show(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                HelpPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastClickTime = System.currentTimeMillis();
                    }
                    break;
                    case "settings": {
                        Intent intent = new Intent(getContext(), UserSettingActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case "feedback": {
                        HelpPageLauncher.openFeedback(getActivity());
                    }
                    break;
                    case "permission":{
                        Intent intent1 = new Intent(getContext(), PermissionActivity.class);
                        startActivity(intent1);
                    }break;
                    default:
                        // Keys not handled above are passed to the subclass hook.
                        onUnknownAction(item.key);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // When the cache is empty, items arrive through LiveData observed with the view lifecycle
        // owner, so the observer ends when the view is destroyed.
        ArrayList<UserCenterItem> cachedItems = loadCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()) {
            this.items = cachedItems;
            setLoadingState(true);
            adapter.notifyDataSetChanged();
        } else {
            userCenter.getMenuItemsLiveData().observe(getViewLifecycleOwner(), contents -> {
                onItemsLoaded(contents);
            });
            userCenter.buildMenuItems(getActivity());
        }
        setLoadingState(true);
    }

    /**
     * 子类自己绑定更多内容
     */
    public void bindExtraView(InfoViewHolder holder, UserCenterItem item) {
    }

    /**
     * Hook for keys the built-in switch does not handle; the default does nothing.
     */
    public void onUnknownAction(String key) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setLoadingState(false);
        if (handler != null) {
            // Removes every pending flag reset posted by the two schedule methods.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Gaps are saved already in milliseconds, so the restore branch of onCreateView reads them
        // without converting.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Resolves ad settings from saved state, then arguments, then defaults. Argument gaps are in
     * seconds with a floor of 60: 30 becomes 60000 ms and 90 becomes 90000 ms.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
            // A disabled pop-up was saved as -1 unchanged, so the flag is cleared again after
            // restore.
            if (dialogAdGapTime == -1) {
                canShowDialogAd = false;
            }
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing feed gap reads as 0 and therefore becomes the 60000 ms minimum.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap reads as -1, which disables the pop-up ad below.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    canShowDialogAd = false;
                }
            } else {
                // 默认间隔一分钟
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                // Default ad codes used when the fragment has no arguments.
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    // 无实际操作，始终返回 true
    public static boolean setLoadingState(boolean loading) {
        return true;
    }
}
