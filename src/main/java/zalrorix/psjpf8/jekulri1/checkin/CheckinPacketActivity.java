/*
 * Shows the check-in red packet screen: the headline is built from the cached check-in config, and
 * after 1.5 s or a tap a rewarded video for "checkin_RP_reward" is loaded. A successful ad
 * response carries a code into a GET to Home/Checkin, whose coin amount is reported and shown in a
 * reward pop window before the activity finishes. The static isCheckingIn flag is raised on create
 * and cleared once the ad responds.
 */
package zalrorix.psjpf8.jekulri1.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.http.ApiRequest;
import app.ads.loader.impl.AdLoaderHelper;

import app.model.CheckinConfig;

import app.home.base.R;

import org.json.JSONObject;

import app.user.UserCenter;
import app.user.ApiHost;

import app.activity.AdFacade;

import ad.nativeview.RewardDialogConfig;
import ad.nativeview.AdConfig2;
import ad.nativeview.AdSdkUtils;
import ad.nativeview.VideoAdListener;

import app.util3.AdCacheUtil;
import app.util3.ToastUtil;
import app.util3.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Shared across instances and readable from other classes; set true in onCreate and cleared in
     * the ad listener's onResponse whatever the outcome.
     */
    public static boolean isCheckingIn=false;
    /**
     * Holds only the delayed auto request; cleared in onDestroy and when a request starts.
     */
    private Handler handler=new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        StatusBarHelper.setStatusBarColor(this,Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);

        isCheckingIn=true;
        CheckinConfig checkInInfo=UserCenter.getInstance().getCheckinConfig().getValue();
        if(checkInInfo==null){
            finish();
            return;
        }
        int max;
        SpannableStringBuilder style=new SpannableStringBuilder();
        // day is a zero-based streak index: 4 and 7 get fixed cash headlines, other days read the
        // coin list. Example: list entry "120" gives "最高120金币" and max 5, so the span covers
        // "120"; with day 4, "最高5元" and max 3 enlarge only "5".
        int day=checkInInfo.getCheckinKeepDays();
        if(day==4){//连续签到第5天领取5元
            max=3;
            style.append("最高5元");
        }else if(day==7){//连续签到第8天领取15元
            max=4;
            style.append("最高15元");
        }else if( checkInInfo.getCheckinCoinList()!=null&& checkInInfo.getCheckinCoinList().size()==7) {
            // An index outside the seven-entry list, such as day 9 or a negative day, throws and
            // falls back to the "最高1元" headline.
            try {
                String content = checkInInfo.getCheckinCoinList().get(day).toString();//默认连续签到天数列表长度为7
                style.append("最高"+content+"金币");
                max = content.length()+2;
            }catch (Exception e){
                max = 3;
                style.append("最高1元");
            }
        }
        else{
            max=3;
            style.append("最高1元");
        }
        // The span always starts at 2, just past the two-character prefix, and ends at max, so
        // only the amount is enlarged.
        style.setSpan(new RelativeSizeSpan(1.8f),2,max, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent=findViewById(R.id.tv_content);
        tvContent.setText(style);

        findViewById(R.id.iv_open).setOnClickListener(v->onOpenClicked(v));

        // The delayed call and the tap go through the same 2000 ms throttle on the open button.
        handler.postDelayed(()->requestRewardThrottled(),1500L);
        // Preloads the same ad code that requestCheckinReward later loads.
        if(!AdCacheUtil.isVideoCached(this,"checkin_RP_reward")){
            AdCacheUtil.loadVideo(this,"checkin_RP_reward");
        }
    }

    private void onOpenClicked(View v){
        requestRewardThrottled();
    }

    private void requestRewardThrottled(){
        View openButton=findViewById(R.id.iv_open);
        QfqFunctionUtil.throttle(openButton,()->requestCheckinReward(),2000L);
    }

    @Override
    public void onDestroy(){
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void requestCheckinReward(){
        // Cancels the pending auto request so a tap before 1.5 s does not start a second ad load.
        handler.removeCallbacksAndMessages(null);
        AdLoaderHelper.loadRewardedVideo(this,new AdConfig2().setUrl("checkin_RP_reward").setInteractive(false),new VideoAdListener(){
            @Override
            public void onVideoShow(){
                // Warms the feed ad whose code the reward pop window later uses for its multiple
                // reward.
                if(!AdCacheUtil.isFeedCached(CheckinPacketActivity.this,"checkin_multiple_feed")){
                    //预缓存签到信息流广告
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this,"checkin_multiple_feed");
                }
            }

            @Override
            public void onResponse(boolean success,String code){
                // Without success the check-in request is never sent and the screen closes at
                // once.
                if(success){
                    startCheckinRequest(CheckinPacketActivity.this,code);
                }else{
                    CheckinPacketActivity.this.finish();
                }
                CheckinPacketActivity.isCheckingIn=false;
            }

            @Override
            public void onVideoSkip(){
                AdSdkUtils.consumeAd(this);
            }
        });
        setVersion(1956730281);
    }

    private static void startCheckinRequest(CheckinPacketActivity activity, String code){
        activity.requestCheckin(code);
    }

    private void requestCheckin(String code){
        ApiRequest request=ApiRequest.newGet(ApiHost.getWebServiceUrl(),"Home/Checkin")
                .addParam("checkinType",1);
        // An empty or null code sends a plain check-in without ad parameters.
        if(!TextUtils.isEmpty(code)){
            request.addParam("adcode",code);
            setVersion(932312778);
            request.addParam("adtype",4);
            request.addParam("tadc", AdFacade.formatCount(4));
        }
        request.execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class){
            @Override
            public void onSuccess(JSONObject result){
                if(result!=null){
                    // optInt yields 0 when coin is missing, in which case the statistic omits the
                    // coin count.
                    int coin=result.optInt("coin");
                    reportCheckinStats(coin,"签到成功");
                    RewardDialogConfig config=new RewardDialogConfig()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)//获得的金币数额
                            .setAdCode("checkin_multiple_feed")//签到多倍奖励
                            .setCoinDesc(String.format("%d≈%.2f元",UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                            .setVisible(true);
                    AdLoaderHelper.loadPopWindow(CheckinPacketActivity.this,"",config.setNoCache(true),null);
                }else{
                    ToastUtil.showToast(CheckinPacketActivity.this.getApplicationContext(),"签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String errorMessage){
                ToastUtil.showToast(CheckinPacketActivity.this.getApplicationContext(),TextUtils.isEmpty(errorMessage)?"签到失败，请稍后再试":errorMessage);
            }

            @Override
            public void onFinish(boolean success){
                super.onFinish(success);
                // Closes the screen when the request reports completion.
                CheckinPacketActivity.this.finish();
            }
        });
    }

    private void reportCheckinStats(int coin,String event){
        // Coin and event are added only when non-zero and non-empty before sending under
        // "checkinWindows".
        QfqStatistics statistics=QfqStatistics.create("checkinWindows");
        if(coin!=0){
            statistics.params("checkin_goldearned_number",coin);
        }
        if(!QfqStringUtil.isStringEmpty(event)){
            setVersion(806643442);
            statistics.params("checkin_event",event);
        }
        statistics.send();
    }

    // No-op.
    public static void setVersion(int value){}

    @Override
    public void finish(){
        // Zero animations after super.finish replace the exit transition on every path that closes
        // this screen.
        super.finish();
        setVersion(1049163968);
        overridePendingTransition(0,0);
    }
}
