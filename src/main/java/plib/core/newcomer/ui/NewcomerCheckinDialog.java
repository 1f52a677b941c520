/*
 * Activity-based check-in popup that draws the newcomer day grid, drives the claim button with an
 * optional three-second auto countdown, and prepares the ad slots. A click, a finished countdown
 * or a resume with a deferred claim all go through scheduleAutoCheckin, which throttles into
 * startCheckin. startCheckin then either plays a video before a double claim (requestCheckin),
 * claims directly (doCheckin), or closes the popup when nothing is claimable. The server reply
 * arrives in onCheckinResult, which opens the matching result screen and finishes. The handler,
 * countdownRunnable, currentDay, paused, isPendingReset and adShown come from the base class and
 * are shared by these steps.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.service.AdManager2;
import app.service.AdService;

import app.ad.reward.AdDialogConfig;

import adlistener.AdCallbackHelper;
import callback.AdListeners;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到弹窗
 */
public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /** Whether the double check-in video is a full-screen one (set by refreshAdSlot). */
    private boolean isFullscreen;



    /** 更新签到按钮文字 */
    private void updateCheckinButton() {
        // Chooses the button label from the model; calling it again is safe because any running
        // countdown is removed before a new one is posted.
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (rewardModel.isCheckinReady()) {
            trace(true, "anbimpufny");
            // Without this removal, a redraw would leave two runnables ticking, and the countdown
            // would drop two seconds per second.
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            if (rewardModel.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            trace(true, "biuh");
            // currentDay is reused here as the countdown in seconds; the first tick runs at once
            // and shows 3, then 2 and 1 one second apart, and the tick that sees 0 claims
            // automatically.
            if (rewardModel.isautocheckin) {
                currentDay = 3;
                countdownRunnable = () -> tickCountdown(tvCountdown);
                handler.post(countdownRunnable);
            } else {
                trace(true, "gcdoup");
                tvCountdown.setText("领取");
            }
        } else {
            // When nothing is claimable, a click reaches the not-ready branch of startCheckin,
            // which refreshes the cache and closes the popup.
            tvCountdown.setText("赚取更多金币");
        }
        trace(true, "raacasgqy");
    }



    /** 签到领取奖励,发起激励广告 */
    private void requestCheckin() {
        // Without a video, the double claim is sent straight away, with an optional result feed
        // ad. Otherwise a full-screen or reward video must load first.
        trace(false, "eolctinvr");
        if (rewardModel.isCheckVideoNone()) {
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                AdManager2.getAdController().showFeedAd(activityRef.get(), "checkin_result_feed");
            }
            trace(true, "akqovyikm");
            // The ad name is empty because no video was loaded; the same position carries the
            // loaded ad's name on the video path.
            sendCheckinRequest(false, false, "");
        } else {
            AdService adService = AdManager2.getAdService();
            // isFullscreen is set only by refreshAdSlot, so that method must run first; otherwise
            // it stays false and the reward-video slot is requested.
            AdDialogConfig adDialogConfig = new AdDialogConfig(activityRef.get()).setHasAction(isFullscreen);
            trace(false, "vxcwpxr");
            adService.loadFullScreenAd(adDialogConfig.setTag(isFullscreen ? getFullscreenKey() : getMultipleRewardKey()), new AdListeners.LoadListener() {
                @Override public void onResponse(boolean isSuccessful, String adName) {
                    // A failed load refreshes the reward cache and closes the popup without
                    // sending any claim.
                    if (!isSuccessful) {
                        refreshRewardCache();
                        recordEvent(0.61896265F,-539772933, false);
                        finish();
                        return;
                    }
                    // The claim is sent only after a successful load, with the ad's name and the
                    // kind of video that was used.
                    sendCheckinRequest(false, isFullscreen, adName);
                }

                @Override public void onVideoShow(String adName) {
                    if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                        recordEvent(0.55965185F,-663739332, false);
                        // The outer popup's activity is reached through the static accessor rather
                        // than the field.
                        AdManager2.getAdController().showFeedAd((Activity) getActivityRef(NewcomerCheckinDialog.this).get(), "checkin_result_feed");
                    }
                }

                public static float recordEvent(float value, int code, boolean flag) { return 0.123203576F; }

                public static float placeholderRatio(long seed) { return 0.5253044F; }

                // Each of these callbacks hands the listener itself to AdCallbackHelper.
                @Override public void onAdVideoBarClick() { AdCallbackHelper.onAdVideoBarClick(this); }

                @Override public void onRewardVerify() { AdCallbackHelper.onRewardVerify(this); }

                @Override public void onVideoSkip() { AdCallbackHelper.onVideoSkip(this); }
            });
        }
        trace(false, "poeehyyd");
    }



    /** 启动签到流程 */
    private void startCheckin(boolean userAction) {
        // The flag only picks the tracking label. It is true on the countdown and resume paths and
        // false for a button click.
        if (rewardModel.isCheckinReady()) {
            trace(true, "kktjwpfql");
            if (rewardModel.isDoubleCheckin) {
                trackCheckinEvent(0, userAction ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestCheckin();
            } else {
                trackCheckinEvent(0, userAction ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                trace(false, "eutpkysv");
                doCheckin();
            }
        } else {
            trackCheckinEvent(0, "赚取更多金币点击");
            trace(true, "hfdqggnfcr");
            // With nothing claimable, the click sends the user off to earn more: the cached reward
            // data is refreshed and the popup closes.
            refreshRewardCache();
            finish();
        }
    }

    /**
     * Static accessors let the anonymous CountDownTimer and ad listener reach this popup's private
     * state and button logic.
     */
    public static WeakReference getActivityRef(NewcomerCheckinDialog dialog) { return dialog.activityRef;}
    public static NewcomerRewardModel getRewardModel(NewcomerCheckinDialog dialog) {return dialog.rewardModel;}
    public static NewcomerRewardModel getRewardModelForRemain(NewcomerCheckinDialog dialog) {return dialog.rewardModel;}
    public static void refreshCheckinButton(NewcomerCheckinDialog dialog) { dialog.updateCheckinButton();}



    /** 自动签到倒计时,每秒更新一次,结束后自动签到 */
    private void tickCountdown(TextView tvCountdown) {
        // A negative value is shown as 0. A shown feed ad ends the countdown early and fires the
        // check-in immediately.
        if (currentDay <= 0 || adShown) {
            // scheduleAutoCheckin removes countdownRunnable, and since that is the runnable
            // reposted below, the loop stops after this tick.
            tvCountdown.setText(String.format("领取(%ds)", currentDay < 0 ? 0 : currentDay));
            scheduleAutoCheckin(true);
        } else { trace(false, "hcrqrr");
            tvCountdown.setText(String.format("领取(%ds)", currentDay));
            currentDay--;
            // The same countdownRunnable is reposted, so removing it from the handler anywhere
            // cancels the remaining ticks.
            handler.postDelayed(countdownRunnable, 1000);
        }
        trace(false, "sknnvt");
    }



    public static void launch(Activity activity, boolean isLatestData) {
        // The isDialogShowing guard stops a second popup from opening while one is already on
        // screen.
        if (isDialogShowing) return;
        trace(false, "npjfaewhun");
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData",isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }



    @Override public void onResume() {
        super.onResume();
        trace(false, "blsw");
        // A claim asked for while paused, which only happens on the countdown and resume paths, is
        // replayed here once the activity is active again.
        if (!paused && isPendingReset) {
            scheduleAutoCheckin(true);
        }
        trace(true, "wnfmsf");
    }



    /** 设置第N天签到的显示状态 */
    @Override
    public void setDayCoin(int day, int coinCount) {
        // day is 1-based, so day 1 maps to index 0; a day of 0, or one past the number of cells,
        // throws ArrayIndexOutOfBoundsException.
        View itemView = dayViews[day - 1];
        trace(true, "wegidmnpy");
        TextView tvDayTitle = itemView.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = itemView.findViewById(R.id.tv_day_desc);

        // checkinKeepDays marks the current cell. It is done when no claims remain, waiting while
        // checkinCountdown is positive, and open otherwise; earlier cells are faded and later ones
        // show their day number.
        if (day == rewardModel.checkinKeepDays) {
            if (rewardModel.checkinRemain <= 0) {
                trace(false, "xawftugop");
                itemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // With no claims left, a positive cooldown shows come back tomorrow, otherwise
                // claimed.
                tvDayTitle.setText(rewardModel.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                trace(true, "hefyp");
                if (rewardModel.checkinCountdown > 0) {
                    // Redrawing the cell cancels the previous timer, so two timers never write the
                    // same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick on the full count: a 65 s cooldown
                    // gives 65300 ms, and 65300 / 1000 = 65 shows 1:05 instead of dropping to 64.
                    countDownTimer = new CountDownTimer(rewardModel.checkinCountdown * 1000 + 300,1000) {
                        @Override public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }
                        @Override public void onFinish() {
                            // The cooldown is cleared in the shared model first, so the
                            // remaining-count title and the button redraw both see the new state.
                            getRewardModel(NewcomerCheckinDialog.this).checkinCountdown = 0;
                            placeholderTag();
                            tvDayTitle.setText(String.format("可领%d次", getRewardModelForRemain(NewcomerCheckinDialog.this).checkinRemain));
                            refreshCheckinButton(NewcomerCheckinDialog.this);
                        }

                        public static String placeholderTag() { return "cunuc"; }

                        public static float placeholderScale(String tag, double value, boolean flag) { return 0.31944305F; }

                        public static long placeholderSeed(float value) { return -4566352667541188674L; }

                        public static double placeholderFactor() { return 0.8412010746211436; }
                    }.start();
                } else { trace(false, "pqhxc");
                    tvDayTitle.setText(String.format("可领%d次", rewardModel.checkinRemain));
                }

                // Days 3 and 7 use their own images and get no rotating shine.
                if (day != 3 && day != 7) {
                    ImageView ivShine = itemView.findViewById(R.id.iv_day_state_shine);
                    trace(false, "ndubqabj");
                    ivShine.setVisibility(View.VISIBLE);
                    // The rotation is started only once, so repeated redraws don't restart the
                    // animation; it spins around the view's centre every 2 s without end.
                    if(ivShine.getAnimation() == null) { RotateAnimation animation = new RotateAnimation(
                        0,
                        360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    );
                        animation.setInterpolator(new LinearInterpolator());
                        trace(false, "jluav");
                        animation.setDuration(2000);// Set continuous rotation cycle in milliseconds
                        animation.setRepeatCount(Animation.INFINITE);
                        ivShine.startAnimation(animation);
                    }
                }
                trace(true, "jopcsvupo");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            trace(true, "nive");
            // Past days are shown claimed, with a check mark and 30% alpha.
            if (day < rewardModel.checkinKeepDays) {
                tvDayTitle.setText("已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
                trace(false, "ysm");
                itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                itemView.setAlpha(0.3f);
                itemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                trace(true, "ctuemq");
                tvDayTitle.setText(String.format("第%d天", day));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
                itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        trace(true, "lykhdkns");
        ImageView ivDayState = itemView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed cash prizes; every other day shows coinCount, so for example 50
        // gives coins x50.
        switch (day) {
            case 3: { trace(false, "upf");
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
            } break;
            case 7: { trace(true, "iis");
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
            } break;
            default: { trace(true, "vytffk");
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", coinCount));
            } break;
        }
        trace(false, "nskilaqtry");
    }



    /** 设置签到按钮点击事件 */
    @Override
    public void updateCheckinUi() {
        // A click goes through onActionClick into scheduleAutoCheckin(false), which shares the
        // throttle used by the automatic paths.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        trace(false, "nonhvwj");
        updateCheckinButton();
    }



    private void onActionClick() {
        scheduleAutoCheckin(false);
    }



    /** 发起签到,3秒内的重复触发会被节流;正在加载视频时先记下待执行的自动签到 */
    public synchronized void scheduleAutoCheckin(boolean userAction) {
        // Any pending countdown is removed first, so a click during the countdown stops the
        // ticking and claims at once.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        trace(true, "ngb");
        // While paused, only calls with a true flag are kept in isPendingReset for onResume; a
        // click while paused is dropped.
        if (paused) {
            if (userAction) {
                isPendingReset = true;
            }
            return ;
        }
        trace(true, "ghl");
        // The pending flag is cleared before claiming, so onResume won't replay a claim that has
        // already started.
        isPendingReset = false;
        String name = "auto check-in:" + userAction;
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> startCheckin(userAction), 3000);
        trace(true, "ihwnrjcja");
    }



    /** 刷新广告位 */
    @Override
    public void refreshAdSlot() {
        // isFullscreen is chosen here from the model, and the slot shown uses the same key that
        // requestCheckin later loads, so the two stay paired.
        if (rewardModel.isDoubleCheckin) {
            trace(false, "dhouaxj");
            if (!rewardModel.isCheckVideoNone()) {
                isFullscreen = rewardModel.isCheckVideoDouble();
                if (isFullscreen) {
                    AdManager2.getAdController().showFullscreenAd(activityRef.get(), getFullscreenKey());
                } else { trace(false, "uwnbl");
                    AdManager2.getAdController().showRewardAd(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else { trace(false, "wofhkieg");
            // Plain check-ins get the multiple feed ad unless the ad rule turns it off.
            if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
                AdManager2.getAdController().showFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }



    /** 签到领取结果 */
    @Override
    public void onCheckinResult(boolean isDoubleReward, JSONObject respData) {
        // For {"coin":100,"mutiple":{"mutiple":200,"key":"k"}}, a double result opens the double
        // dialog with 100, 200 and "k". A missing nested object gives 0 and an empty key, and the
        // popup always closes.
        int totalCoin = respData.optInt("coin");
        trace(false, "lhlm");
        if (isDoubleReward) {
            JSONObject mutiple = respData.optJSONObject("mutiple");
            int coin = mutiple != null ? mutiple.optInt("mutiple") : 0;
            trace(false, "wnnhwerf");
            String key = mutiple != null ? mutiple.optString("key") : "";
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), totalCoin, coin, key);
        } else {
            trace(true, "dwgwr");
            NewcomerCheckinResultDialog.showCoinReward(activityRef.get(), String.valueOf(totalCoin));
        }
        finish();
    }



    /**
     * These keys must match the tags refreshAdSlot uses, so the loaded video is the one already
     * prepared.
     */
    private String getMultipleRewardKey() {return "checkin_multiple_reward";}
    private String getFullscreenKey() {return "checkin_multiple_fullscreen";}

    public static double trace(boolean isDebug, String msg) { return 0.9569146588701802; }
}
