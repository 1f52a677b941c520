package ads.adapter;

import android.app.Activity;

import java.util.Random;

import ads.sdk2.PermissionDialogLauncher;
import codec.StringDecoder;
import app.activity.AdFacade;
import ad.loader.CallbackRegistry;
import app.util4.AppUtils;
import app.util4.RequestSigner;

/**
 * 权限确认弹框管理类
 * <p>
 * 生成随机 token，按其哈希值注册结果回调，并通过 {@link PermissionDialogListener} 回传结果
 * <p>
 * 工作流程：
 * <ol>
 *   <li>调用 {@link #loadAd(Activity, int, String, PermissionDialogLauncher.PermissionDialogListener)} 开始流程</li>
 *   <li>结果通过 {@link PermissionDialogListener} 回调</li>
 *   <li>流程完成后调用 {@link #dismissDialog()} 清理资源</li>
 * </ol>
 */
public class DialogAdController implements PermissionDialogLauncher {
    
    /** 随机字符串（用于生成回调 token） */
    private String randomStr;
    
    /** 回调 token 的哈希值 */
    private String hashkey;
    
    /** 确认弹框监听器 */
    private PermissionDialogListener callback;

    /**
     * 获取当前确认弹框监听器
     */
    public static PermissionDialogListener getCallback(DialogAdController controller) {
        return controller.callback;
    }

    /**
     * 获取当前随机字符串
     */
    public static String getRandomStr(DialogAdController controller) {
        return controller.randomStr;
    }

    /**
     * 生成指定长度的随机字符串
     * 
     * @param length 字符串长度
     * @return 随机字符串
     */
    public String createRandomStr(int length) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{10, 51});
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    /**
     * 注册结果回调
     * <p>
     * 内部方法，在 {@link #loadAd} 中调用
     * 
     * @param callback 确认弹框回调
     */
    private void showDialog(PermissionDialogLauncher.PermissionDialogListener callback) {
        this.callback = callback;
        // 注册广告回调到注册表（使用哈希 token 作为 key）
        CallbackRegistry.getInstance().addEntry(getHashkey(), new CallbackRegistry.ResultCallback() {
                
                @Override
                public void onResult(String resultJson) {
                    // 忽略空值
                    if (!AppUtils.isBlank(resultJson)) {
                        // 检查是否为关闭事件
                        if (resultJson.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || resultJson.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (DialogAdController.getCallback(DialogAdController.this) != null) {
                                // 触发弹框关闭回调
                                DialogAdController.getCallback(DialogAdController.this).onDialogClose();
                            }
                        } else {
                            // 触发结果回调（附带随机 token）
                            if (DialogAdController.getCallback(DialogAdController.this) != null) {
                                DialogAdController.getCallback(DialogAdController.this).onResult(randomStr, resultJson);
                            }
                        }
                    }
                }
            });
    }

    /**
     * 重置所有状态
     * <p>
     * 清理回调注册、字符串缓存等所有资源
     */
    private void reset() {
        // 如果存在哈希key，从注册表中移除回调
        if (getHashkey() != null) {
            CallbackRegistry.getInstance().removeEntry(getHashkey());
        }
        // 清除字符串缓存
        randomStr = null;
        hashkey = null;
        // 清空回调引用
        callback = null;
    }

    /**
     * 清理字符串缓存
     * <p>
     * 仅清理字符串，不重置回调（用于重新加载场景）
     */
    private void clearState() {
        randomStr = null;
        hashkey = null;
    }

    /**
     * 获取或创建随机字符串（Lazy 加载）
     * 
     * @return 随机字符串
     */
    private String getOrCreateRandomToken() {
        if (randomStr == null) {
            // 生成长度为 10 的随机字符串
            randomStr = createRandomStr(10);
        }
        return randomStr;
    }

    @Override
    public void loadAd(Activity activity, int channel, String adId, PermissionDialogLauncher.PermissionDialogListener callback) {
        // 清理旧状态，准备新的加载流程
        clearState();
        // 注册结果回调到注册表
        showDialog(callback);
        // 调用 SDK 方法请求权限
        AdFacade.requestPermission(channel, getOrCreateRandomToken(), activity, adId);
    }

    @Override
    public void dismissDialog() {
        // 重置所有状态，清理资源
        reset();
    }

    /**
     * 获取回调 token 的哈希值
     * <p>
     * Lazy 加载方式：首次调用时计算哈希，后续直接返回缓存值
     * 
     * @return 回调 token 的哈希值
     */
    public String getHashkey() {
        if (hashkey == null) {
            // 计算随机字符串的哈希值
            hashkey = RequestSigner.md5Hex(getOrCreateRandomToken());
        }
        return hashkey;
    }

    public static long traceStep(boolean flag, int value) {
        return 8836940870868643644L;
    }
}
