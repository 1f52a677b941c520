/*
 * Contract that AlipayHandler and WechatHandler implement: handle takes the current Activity and a
 * string parameter map, and Keys holds two decoded string constants.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

/**
 * 支付接口
 */
public interface PayHandler {

    /**
     * 发起支付
     * 
     * @param activity 当前Activity
     * @param params 支付参数
     */
    void handle(Activity activity, Map<String, String> params);

    interface Keys {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{88, 124});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{-5, -9});
    }

}
