package resource;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.home.base.manager.AppLifecycleManager;
import app.util3.ToastUtil;
import wechat.WxSdkHelper;

/**
 * Shares a captured share-board picture to WeChat: type 100 = a friend (session), 200 = moments
 * (timeline). The picture is also kept in the app's cache ("share_board.png").
 */
public final class ResourceUtil {
    public static final int TYPE_WECHAT_FRIEND = 100;
    public static final int TYPE_WECHAT_MOMENTS = 200;

    private static final ResourceUtil INSTANCE = new ResourceUtil();

    private ResourceUtil() {
    }

    public static ResourceUtil getInstance() {
        return INSTANCE;
    }

    /** Returns false when the picture could not be handed to WeChat. */
    public boolean saveBitmap(Activity activity, Bitmap bitmap, int type) {
        if (activity == null || bitmap == null) {
            return false;
        }
        // There is one fixed file, so each share overwrites the last picture.
        File file = new File(activity.getCacheDir(), "share_board.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
        }
        String appId = AppLifecycleManager.getInstance().getWeChatAppId(activity.getApplicationContext());
        IWXAPI api = WxSdkHelper.findWeChatApp(activity, appId);
        if (api == null) {
            ToastUtil.showToast(activity.getApplicationContext(), "请先安装微信");
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 120 px wide with height by aspect ratio. Example: 1080x1920 gives
        // 120x213. The max(1, …) calls guard against a zero width and a zero height.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based tag gives each share its own transaction.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // Any type other than 200 goes to a friend chat.
        req.scene = type == TYPE_WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
