/*
 * Shows the newcomer gift dialog from the cached check-in config: it records whether this is the
 * first showing, reports the view, loads a feed ad and displays the first reward in coins or yuan.
 * The pulsing claim button, an optional countdown that claims automatically, and the close button
 * are the ways out, since Back is swallowed. Each of these exits sets RESULT_OK, carrying either a
 * reject flag or the shown amount and unit. Depending on config it preloads either a fullscreen or
 * a rewarded video ad.
 */
package zalrorix.psjpf8.jekulri1.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ads.loader.impl.AdLoaderHelper;

import app.model.CheckinConfig;

import app.home.base.R;

import app.user.UserCenter;

import ad.nativeview.AdListenerAdapter;

import app.util3.AdCacheUtil;
import app.util3.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Read with a default of true, so when no value is stored the first read is true and false is
     * stored at once.
     */
    private static final String firstShowDialogKey="is_first_show_newcomer_reward_dialog";

    private boolean isFirstShow;

    private CheckinConfig rewardInfo;

    private ViewGroup adContainer;
    private TextView actionText;
    /**
     * Created with the activity and used only for countdown ticks, which onDestroy cancels.
     */
    private final Handler handler;

    public NewcomerRewardActivity(){
        handler=new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        StatusBarHelper.setStatusBarColor(this,Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardInfo=UserCenter.getInstance().getCheckinConfig().getValue();
        if(rewardInfo==null){
            finish();
            overridePendingTransition(0,0);
            return;
        }

        isFirstShow=QfqPreferencesUtil.getBoolean(this,firstShowDialogKey,true);
        if(isFirstShow){
            QfqPreferencesUtil.putBoolean(this,firstShowDialogKey,false);
        }

        reportStatistics(rewardInfo.getFirstReward(),"新人礼弹窗展示");
        adContainer=findViewById(R.id.ad_container);
        AdLoaderHelper.loadFeedAd(this,adContainer,"np_feed",new AdListenerAdapter(){
            @Override
            public void onAdShow(){
                // The white background is applied only once an ad is shown, so an empty container
                // stays bare.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText=findViewById(R.id.tv_content);
        int coin=rewardInfo.getFirstReward();
        float content=coin;
        String unit="金币";
        SpannableStringBuilder style=new SpannableStringBuilder();
        // Above 10000 coins the amount is shown in yuan: 25000 becomes 2.5 and "2.5元", while
        // exactly 10000 stays "10000金币". Locale.ENGLISH keeps a dot as the decimal separator, and
        // the unit is drawn at half size.
        if(coin>10000){
            unit="元";
            content=coin/10000.0f;
            style.append(String.format(Locale.ENGLISH,"%.1f",content)).append("元",new RelativeSizeSpan(0.5f),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            style.append(String.format(Locale.getDefault(),"%d",coin)).append("金币",new RelativeSizeSpan(0.5f),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(style);

        actionText=findViewById(R.id.tv_action);
        View actionView=findViewById(R.id.ll_action);
        // Effectively final copies for the lambda; in the coin case content equals the coin count
        // as a float.
        float finalContent=content;
        String finalUnit=unit;
        QfqFunctionUtil.setClickEvent(actionView,()->claimRewardClick(finalContent,finalUnit));

        // Pulses between 100% and 110% around the centre, reversing every 500 ms forever, since -1
        // is Animation.INFINITE.
        ScaleAnimation buttonAnim=new ScaleAnimation(1.0f,1.1f,1.0f,1.1f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        buttonAnim.setDuration(500L);
        buttonAnim.setFillAfter(true);
        buttonAnim.setRepeatMode(Animation.REVERSE);
        buttonAnim.setRepeatCount(-1);
        actionView.startAnimation(buttonAnim);
        if(rewardInfo.isAutoGetVideo()){//是否开启自动播放视频
            startCountdown(content,unit,rewardInfo.getCountdown());//从新人礼数据获取倒计时时长
        }
        // Exactly one ad type is preloaded: fullscreen when isShowFullScreenVideo is set,
        // otherwise the rewarded video, each only when not already cached.
        if((rewardInfo!=null&&rewardInfo.isShowFullScreenVideo())&&!AdCacheUtil.isFullscreenCached(this,"np_fullscreen")){
            AdCacheUtil.loadFullscreen(this,"np_fullscreen");
        }
        if(!(rewardInfo!=null&&rewardInfo.isShowFullScreenVideo())&&!AdCacheUtil.isVideoCached(this,"np_reward")){
            AdCacheUtil.loadVideo(this,"np_reward");
        }

        // Visibility comes from config; the click listener is attached either way.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn?View.VISIBLE:View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),this::rejectReward);
    }

    @Override
    public void onBackPressed(){
        //取消返回
    }

    @Override
    public void onDestroy(){
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Consumes Back here as well as in onBackPressed, so neither key path closes the dialog.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }

        return super.onKeyDown(keyCode,event);
    }

    private void reportStatistics(int coins,String event){
        QfqStatistics.create("npWindows").params("gold_number",coins).params("first_time",isFirstShow).params("np_event",event).send();
    }

    /**
     * Recursive one-second countdown: with 3 it shows "(3s)", posts a tick that calls itself with
     * 2, then 1, and at 0 resets the label and claims automatically.
     */
    private void startCountdown(float content,String unit,int seconds){
        if(seconds==0){
            actionText.setText("领 取 奖 励");
            finishWithReward(true,content,unit);
            return;
        }

        String text=String.format(Locale.getDefault(),"领 取 奖 励(%ds)",seconds);
        actionText.setText(text);

        handler.postDelayed(()->countdownTick(content,unit,seconds),1000L);
    }

    private void countdownTick(float content,String unit,int seconds){
        startCountdown(content,unit,seconds-1);
    }

    /**
     * A refusal still returns RESULT_OK, told apart only by the reject extra.
     */
    private void rejectReward(){
        Intent intent=new Intent();
        intent.putExtra("reject",true);
        setResult(RESULT_OK,intent);

        finish();
        overridePendingTransition(0,0);
    }

    private void claimRewardClick(float content,String unit){
        finishWithReward(false,content,unit);
    }

    private void finishWithReward(boolean auto,float content,String unit){
        String text;
        if(auto){
            // Automatic claims report a Base64-encoded UTF-8 label; clicks report a plain one.
            text=new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"),StandardCharsets.UTF_8);
        }else{
            text="新人礼按钮点击";
        }
        reportStatistics(rewardInfo.getFirstReward(),text);

        Intent intent=new Intent();
        // count is a float: 25000 coins returns 2.5 with unit "元", 500 returns 500.0 with "金币".
        intent.putExtra("count",content);
        intent.putExtra("unit",unit);
        setResult(RESULT_OK,intent);

        finish();
        overridePendingTransition(0,0);
    }
}
