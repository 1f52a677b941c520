/*
 * Declares the single callback through which PayManager hands a payment outcome back to the
 * caller, together with a set of string constants that StringDecoder builds from byte-array pairs.
 */
package app.pay;

import codec.StringDecoder;

/**
 * 支付回调
 */
public interface PayCallback {

    /**
     * 支付结果回调
     * 
     * @param success 是否成功
     * @param status 结果状态
     * @param message 结果描述
     */
    void onPayResult(boolean success, String status, String message);

    /**
     * Interface fields are implicitly public static final, so each decode call runs once, when the
     * interface is first initialised, not on every access.
     */
    String FIELD_ONE = StringDecoder.decode(new byte[]{-32}, new byte[]{-48, -10});
    String FIELD_TWO = StringDecoder.decode(new byte[]{43, 4}, new byte[]{6, 53});
    String FIELD_THREE = StringDecoder.decode(new byte[]{61, 113}, new byte[]{16, 67});
    String FIELD_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{19, -26});
    String FIELD_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{116, 52});
    String FIELD_SIX = StringDecoder.decode(new byte[]{}, new byte[]{124, -24});
    String FIELD_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{-90, 117});
    String FIELD_EIGHT = StringDecoder.decode(new byte[]{}, new byte[]{-41, -34});
    String FIELD_NINE = StringDecoder.decode(new byte[]{}, new byte[]{-81, -28});
    String FIELD_TEN = StringDecoder.decode(new byte[]{}, new byte[]{-62, -31});
    String FIELD_ELEVEN = StringDecoder.decode(new byte[]{}, new byte[]{47, -119});
    String FIELD_TWELVE = StringDecoder.decode(new byte[]{}, new byte[]{96, 72});

}
