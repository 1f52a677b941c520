package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ads.sdk.AdManager2;
import cn.talrolor.promotion.HostRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Request signing as it runs with the hidden names undecoded: every field the signer adds is named
 * by a hidden string ("" here), so the added fields collapse into one, and the step that computes
 * the sign is not reached (the system-proxy check reads a property with a hidden name). What goes
 * out is then the caller's params plus that one field: the same params give the same signed text,
 * a changed one another, and the caller's params stay as given.
 */
@RunWith(HostRunner.class)
public class RequestSignerTest {

    @Test
    public void sameParamsSignAlikeAndAChangedOneDiffers() throws Exception {
        // as after the SDK's init: the ad core holds the app
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), AdManager2.getInstance().appInfo);
        String plain = RequestSigner.buildParams(params(100, "vip"));
        assertEquals(plain, RequestSigner.buildParams(params(100, "vip")));
        assertNotEquals(plain, RequestSigner.buildParams(params(100, "svip")));
        String secure = RequestSigner.buildSecureParams(params(100, "vip"));
        assertEquals(secure, RequestSigner.buildSecureParams(params(100, "vip").toString()));
        assertNotEquals(secure, RequestSigner.buildSecureParams(params(101, "vip")));

        JSONObject sent = new JSONObject(plain);
        assertEquals(100, sent.getInt("type"));
        assertEquals("vip", sent.getString("value"));
        assertEquals(3, sent.length());
        assertTrue(sent.has(""));
    }

    @Test
    public void putSignatureReturnsTheParamsItSigned() throws Exception {
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), AdManager2.getInstance().appInfo);
        JSONObject sent = new JSONObject(RequestSigner.putSignature(params(100, "vip")));
        assertEquals(100, sent.getInt("type"));
        assertEquals("vip", sent.getString("value"));
    }

    private static JSONObject params(int type, String value) throws Exception {
        return new JSONObject().put("type", type).put("value", value);
    }
}
