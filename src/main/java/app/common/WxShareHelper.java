/*
 * Shares a text or web-page message to WeChat through its Open SDK. When AppUtils.isAtLeastQ()
 * holds, shareContent first copies a composed text to the clipboard. It then builds the media
 * message and attaches a 150x150 PNG thumbnail, either downloaded on a new thread or taken from
 * the launcher icon. sendToWeChat finally builds the request with a transaction id and a scene and
 * sends it. The helper itself is a lazily created singleton with no per-share state.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.ToastUtil;

import app.util3.AppUtils;

public class WxShareHelper {

    /**
     * sendToWeChat compares the scene only against CODE_100; every other value selects the
     * timeline.
     */
    public static final int CODE_100 = 100;
    public static final int CODE_200 = 200;

    public static final int SCENE_SESSION = 0;

    public static final int SCENE_TIMELINE = 1;

    private static final int THUMB_SIZE = 150;

    private static WxShareHelper INSTANCE;

    private WxShareHelper() {
    }

    /**
     * If title is non-empty, a fixed template embedding it is returned and content is ignored.
     * Otherwise a non-empty shareticker is prefixed in 【】 brackets, e.g. "A" and "hi" give
     * "【A】hi". With neither, content is returned unchanged, null included.
     */
    public static String buildShareText(String shareticker, String content, String title) {

        String shareText = content;
        //处理title分享信息
        if (!TextUtils.isEmpty(title)) {
            shareText = "[红包]【拜年红包】点击【" + title + "】\n" +
                    "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "💎一元可立即提现到微信";
        } else {
            if (!TextUtils.isEmpty(shareticker)) {
                shareText = "【" + shareticker + "】" + content;
            }
        }
        return shareText;
    }

    private byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The source is recycled before
        // the bytes are read, which is fine because compress has already written everything to the
        // stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String makeTransaction(String type) {
        // Suffixes the current millis to the type, e.g. "text" at 12345 ms gives "text12345"; a
        // null type gives just the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Runs on the worker thread started by shareContent because opening the URL blocks on the
     * network. Sending to WeChat also happens from that thread.
     */
    private void downloadThumbAndShare(String thumbUrl, Context context, WXMediaMessage msg, int scene, String type) {
        Bitmap thumbBmp = null;
        //url转为bitmap需要异步操作
        try {
            URL thumbUri = new URL(thumbUrl);
            InputStream input = null;
            input = thumbUri.openStream();
            thumbBmp = BitmapFactory.decodeStream(input);
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed download or undecodable stream leaves thumbBmp null, so the launcher icon is
        // used instead.
        if (thumbBmp == null) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        // Scales to a square without keeping the aspect ratio; the original and then the scaled
        // bitmap are recycled once encoded.
        Bitmap scaledBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        thumbBmp.recycle();
        msg.thumbData = bitmapToBytes(scaledBmp, true);
        sendToWeChat(context, msg, scene, type);
    }

    /**
     * 获取实例
     */
    public static WxShareHelper getInstance() {
        // The second null check inside the lock stops two callers that both saw null from each
        // creating an instance.
        if (INSTANCE == null) {
            synchronized (WxShareHelper.class) {
                if (INSTANCE == null)
                    INSTANCE = new WxShareHelper();
            }
        }
        return INSTANCE;
    }

    private void sendToWeChat(Context context, WXMediaMessage msg, int scene, String type) {
        // Fallback for messages reaching here without a thumbnail; this icon is encoded at full
        // size, not scaled to THUMB_SIZE.
        if (msg.thumbData == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            msg.thumbData = bitmapToBytes(bitmap, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(type);
        req.message = msg;
        req.scene = scene == CODE_100 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A new API handle is created for every send, using the id from getAppId.
        final IWXAPI WeChatAPI = WXAPIFactory.createWXAPI(context, getAppId());
        if (WeChatAPI != null) {
            WeChatAPI.sendReq(req);
        }
    }

    public String getAppId() {
        return MyApplication.defaultText;
    }

    /**
     * 分享
     */
    public void share(Context context, int scene, String description) {
        // Sends description as a plain text message with the launcher-icon thumbnail, since title,
        // URL and thumbnail URL are all null.
        shareContent(context, scene, null, description, null, null);
    }

    public void shareContent(Context context, int scene, String title, String description, String webpageUrl, String thumbUrl) {

        if (AppUtils.isAtLeastQ()) {
            // Arguments map as ticker=title, content=description, title=webpageUrl, so a non-empty
            // webpageUrl selects the fixed template. Otherwise a non-empty title becomes the
            // bracketed prefix.
            String shareText = buildShareText(title, description, webpageUrl);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
                //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText(null, shareText);
                //把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(clipData);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
                clipboardManager.setText(shareText);//设置到系统剪贴板
            }
            ToastUtil.showToast(context, "复制成功");
        }

        WXMediaMessage msg = null;
        String messageType = null;
        // A non-empty URL makes a web-page message; otherwise the description is sent as plain
        // text.
        if (!TextUtils.isEmpty(webpageUrl)) {
            WXWebpageObject webpage = new WXWebpageObject(webpageUrl);
            msg = new WXMediaMessage(webpage);
            messageType = "webpage";
        } else {
            msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(description);
            msg.mediaObject = textObj;
            messageType = "text";
        }

        msg.title = title;
        msg.description = description;
        if (!TextUtils.isEmpty(thumbUrl)) {

            String finalMessageType = messageType;
            WXMediaMessage finalMsg = msg;
            // The download happens off the calling thread; shareContent returns before the message
            // is sent.
            Thread t = new Thread(() -> {
                downloadThumbAndShare(thumbUrl, context, finalMsg, scene, finalMessageType);
            });
            t.start();
        } else {
            // Same 150x150 size as THUMB_SIZE, using the launcher icon when no thumbnail URL is
            // given.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            msg.thumbData = bitmapToBytes(thumbBitmap, true);
            sendToWeChat(context, msg, scene, messageType);
        }
    }
}
