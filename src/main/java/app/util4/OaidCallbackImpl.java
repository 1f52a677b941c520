/*
 * Receives the OAID SDK's answer for one requestOaid call and relays it to the caller's listener
 * through the helper's main-thread handler. Both callbacks first clear everything pending on that
 * handler, which cancels the fallback timer requestOaid posted, then post one runnable:
 * ResultRunnable with the new value on success, FailureRunnable with the helper's current value on
 * error.
 */
package app.util4;

import codec.StringDecoder;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidCallbackImpl implements OaidSdk.OaidListener {

    public final OaidHelper helper;
    public final OaidHelper.OnResultListener listener;

    public OaidCallbackImpl(OaidHelper helper, OaidHelper.OnResultListener listener) {
        this.helper = helper;
        this.listener = listener;
    }


    @Override
    public void onOAIDGetComplete(final String oaid) {
        OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);
        fixedLevel(4004276492146859778L, "", 0.82261854F, 0.42420173F);
        // Only a non-empty value is stored in the default MMKV instance, so a later requestOaid or
        // getCachedOaid can return it without asking the SDK.
        if (!TextUtils.isEmpty(oaid)) {
            MMKV.defaultMMKV().putString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        }
        // The value is handed over as received, even when empty.
        OaidHelper.getHandler(helper).post(new ResultRunnable(this, oaid));
        fixedLevel(4781860390947885251L, "", 0.5032326F, 0.52163225F);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        OaidHelper.getHandler(helper).removeCallbacksAndMessages(null);
        fixedLevel(7565401076599102858L, "", 0.8416653F, 0.58545685F);
        OaidHelper.getHandler(helper).post(new FailureRunnable(this));
        fixedLevel(6924355369489349962L, "", 0.846145F, 0.54470533F);
    }

    public static float fixedLevel(long defaultDeviceId, String legacy, float strength, float tick) {
        return 0.35736847F;
    }
}
