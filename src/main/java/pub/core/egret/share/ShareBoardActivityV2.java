/*
 * Shows a share board with the user's avatar, a nickname greeting and a QR-code image loaded from
 * a URL carrying the device id and flavor alias. Three channel panels are tagged "wechat",
 * "circle" and "copylink"; selecting one stores it in shareTarget and refreshes every panel's dot
 * and background. The share button and the hand image both call shareByTarget. It either captures
 * the board panel as a bitmap handed to ResourceUtil with a channel code, or copies text
 * containing the SHARE_URL extra to the clipboard, then finishes. Either way, a stat request is
 * then posted and its counts sent as a shareEvent.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.http.ApiRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.service.AdManager2;

import app.user.UserCenter;
import app.user.ImageLoaderUtil;

import app.activity.AdFacade;

import resource.ResourceUtil;

import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    /**
     * Must equal one of the panel tags; otherwise no panel is highlighted and shareByTarget only
     * reports the stat.
     */
    private String shareTarget = "wechat";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    /**
     * 截取View -> bitmap
     */
    public Bitmap captureView(View v) {
        // Uses the view's current laid-out size; Bitmap.createBitmap throws if width or height is
        // zero, so the view must already be measured.
        final int w = v.getWidth();
        final int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        final String nickname = UserCenter.getInstance().getProvider().nickname;

        // 头像 / 昵称
        ImageLoaderUtil.loadImage(getApplicationContext(), UserCenter.getInstance().getProvider().icon, (ImageView) findViewById(R.id.header_iv));
        setTextById(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickname));

        // 二维码
        final StringBuilder zingCodeUrl = new StringBuilder(AdManager2.getWebService().getApiBaseUrl() + "home/share-code");
        zingCodeUrl.append("?id=").append(AdFacade.getDeviceId()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoaderUtil.loadImageTransform(getApplicationContext(), AdManager2.getWebService().appendQuery(zingCodeUrl.toString()), (ImageView) findViewById(R.id.share_board_zing_iv));

        // 点击事件
        addChannelItem(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        addChannelItem(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        addChannelItem(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onShareClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    /**
     * The tag holds the channel key that updateChannelItem compares; setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private void addChannelItem(int resId, final String channel, String channelName, int resIcon) {
        LinearLayout wechatPnl = (LinearLayout) findViewById(resId);
        wechatPnl.setTag(channel);
        ((TextView) wechatPnl.findViewById(R.id.title_tv)).setText(channelName);
        Drawable drawable = getResources().getDrawable(resIcon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) wechatPnl.findViewById(R.id.title_tv)).setCompoundDrawables(null, drawable, null, null);
        // Sets the initial highlight from the current shareTarget.
        updateChannelItem(wechatPnl);
        QfqFunctionUtil.setClickEvent(wechatPnl, () -> selectChannel(channel));
    }

    private void onCloseClick() {
        finish();
    }

    private void onShareClick() {
        shareByTarget();
    }

    private void onHandClick() {
        shareByTarget();
    }

    /**
     * All three panels refresh so the previous choice loses its dot and background.
     */
    private void selectChannel(final String target) {
        shareTarget = target;
        updateChannelItem((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updateChannelItem((LinearLayout) findViewById(R.id.share_circle_pnl));
        updateChannelItem((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void updateChannelItem(final LinearLayout itemPnl) {
        // Calling equals on shareTarget keeps a null tag harmless; INVISIBLE keeps the dot's
        // space, and background 0 clears it.
        boolean select = shareTarget.equals(itemPnl.getTag());
        itemPnl.findViewById(R.id.dot_iv).setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        itemPnl.setBackgroundResource(select ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void shareByTarget() {
        // Comes from the launching intent; if the extra is absent, String.format inserts "null"
        // into the text.
        String url = getIntent().getStringExtra("SHARE_URL");
        String shareContent = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", url);
        // An unmatched target skips every case and falls through to the stat report.
        switch (shareTarget) {
            case "wechat":
                shareToChannel(100);
                break;
            case "circle":
                shareToChannel(200);
                break;
            case "copylink":
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, shareContent));
                cm.setText(shareContent);
                ToastUtil.showToast(this, "复制成功");
                finish();
                break;
        }

        // finish() only schedules closing, so this request is still sent after each channel case.
        reportShareStat();
    }

    private void reportShareStat() {
        // Both callbacks send the same event; counts fall back to -1 when missing from the
        // response or when the request fails.
        ApiRequest.newPost(AdManager2.getWebService().getApiBaseUrl(), "home/share-stat-data").execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", json.optInt("registerCount", -1))
                        .params("activited_number", json.optInt("activateCount", -1))
                        .send();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", "-1")
                        .params("activited_number", "-1")
                        .send();
            }
        });
    }

    /**
     * 分享到对应渠道
     * @param type 分享渠道
     */
    private void shareToChannel(int type) {
        View shareView = findViewById(R.id.share_board_pnl);
        // The panel is captured as drawn now, and type is passed to saveBitmap unchanged.
        Bitmap bitmap = captureView(shareView);
        ResourceUtil.getInstance().saveBitmap(ShareBoardActivityV2.this, bitmap, type);
        // The board closes right after the bitmap is handed over.
        finish();
    }


}
