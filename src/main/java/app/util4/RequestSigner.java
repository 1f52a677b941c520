/*
 * Builds JSON request payloads and signs them. putSignature, buildParams and buildSecureParams
 * fill in locale, app id and server time, and the last two also add channel, version, platform,
 * token, device id and network flags. All three then pack optional fields into Base64 with
 * encodeExtras, drop one key, and sign the result with md5Hex over the values concatenated with
 * the app key. buildSignedJson signs key, separator and value strings instead, and uppercases the
 * digest. A JSONObject passed in is changed in place, not copied.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;
import app.system.JsonUtils;
import app.util3.JsonMapUtil;
import clock.TimeSource;

public class RequestSigner {

    /**
     * A JSONObject is used as is, a String is parsed, and anything else, null included, starts an
     * empty object. A String that is not valid JSON throws JSONException, and the method then
     * returns null.
     */
    public static String putSignature(Object src) {
        try {
            JSONObject json = src instanceof JSONObject ? (JSONObject) src :
                    (src instanceof String ? new JSONObject((String) src) : new JSONObject());
            // Country and language are written only when missing, so values the caller supplies
            // are kept, while app id and time below always overwrite.
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDefaultAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSource.getServerTime());
            // Must run before the values are collected, so that the signature covers the encoded
            // blob and not the raw fields it replaces.
            encodeExtras(json);
            // This key is removed before collecting, so it never takes part in the signed string.
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 按排序后的取值拼接，末尾加应用密钥后计算 MD5
            Map<String, String> pairs = JsonMapUtil.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            // Only the values are appended, with no keys or separators, in the iteration order of
            // the map that toSortedMap returns; for example, values "US" and "en" with app key "k"
            // hash "USenk".
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            sb.append(AdManager2.getInstance().getAppKey());
            String sign = md5Hex(sb.toString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            // The returned string holds every field plus the signature.
            return json.toString();
        } catch (JSONException ignore) {
        }
        return null;
    }

    /**
     * Both checks run before the OR, and each catches its own errors and yields false.
     */
    private static boolean isProxyActive() {
        boolean tun = hasTunInterface();
        boolean vpn = hasVpnTransport(AdManager2.getInstance().getContext());
        return tun || vpn;
    }

    // 将附加字段以 Base64 编码写入新字段，并移除原字段
    private static void encodeExtras(JSONObject json) {
        // First stage: one field's string value is Base64-encoded into another key, and the source
        // is removed only after the put succeeds.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String base64Src = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(base64Src.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        HashMap<String, String> extras = new HashMap<>();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // With none of the three fields present, the JSON is left untouched and no blob is added.
        if (extras.isEmpty()) return;
        String extrasJson = JsonUtils.toJson(extras);
        // An empty or null serialization leaves the source fields in place.
        if (!TextUtils.isEmpty(extrasJson)) {
            try {
                String encoded = Base64.encodeToString(extrasJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // The blob is stored before the three source keys are removed, so a failed put
                // leaves the original data intact.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Any Throwable, such as a missing service or a null capabilities object, ends the scan and
     * returns false, even if a later network has VPN transport.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    private static boolean hasTunInterface() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface ni = en.nextElement();
                // Only interfaces that are up and have at least one address are compared by name.
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{-118, -68}).equals(ni.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{100, 62}).equals(ni.getName()))
                        return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Reads a host property and a port property, and uses a decoded default when the port property
     * is absent.
     */
    private static boolean hasSystemProxy() {
        String proxyHost = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str == null) {
            str = StringDecoder.decode(new byte[]{-105, 73}, new byte[]{-70, 120});
        }
        // A non-numeric port throws NumberFormatException, which is not caught here; buildParams
        // and buildSecureParams then reach their catch block and return the payload without this
        // flag, the extras encoding or the signature.
        int proxyPort = Integer.parseInt(str);
        // True only for a non-empty host with a port other than -1.
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * Same input handling as putSignature, but invalid JSON leaves json null, so the result is ""
     * rather than null.
     */
    public static String buildParams(Object src) {
        JSONObject json = null;
        try {
            if (src instanceof JSONObject) {
                json = (JSONObject) src;
            } else if (src instanceof String) {
                json = new JSONObject((String) src);
            } else {
                json = new JSONObject();
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            // Uses getAppId, where putSignature and buildSecureParams use getDefaultAppId.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSource.getServerTime() + "");
            // Blank values become "", so each of these keys is always present.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannel())?"":AdManager2.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(AdManager2.getInstance().getContext()))?"":AppUtils.getVersionName(AdManager2.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2())?"":AdManager2.getInstance().getToken2());
            String deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The device id is overwritten from AdManager2 unless the caller's value equals this
            // decoded string.
            if(!StringDecoder.decode(new byte[]{}, new byte[]{-119, 35}).equals(deviceId)){
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getDeviceId())?"":AdManager2.getInstance().getDeviceId());
            }

            // vpn
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyActive() ? 1 : 0);
            // 检查系统代理
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            // Ordering follows putSignature: encode, remove a key, then sign.
            encodeExtras(json);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> pairs = JsonMapUtil.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            String sign = md5Hex(sb.toString() + AdManager2.getInstance().getAppKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : "";
    }

    /**
     * The appId argument is stored in addition to AdManager2's app id, and ptl is stored as a
     * number.
     */
    public static String buildSignedJson(String appId, String token, String ts, String ver, int ptl) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ver);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ptl);

            Map<String, String> pairs = JsonMapUtil.toSortedMap(obj);
            StringBuilder sb = new StringBuilder();
            // Each pair contributes key, decoded separator, value and decoded separator, and a
            // decoded suffix follows the last pair.
            for (Map.Entry<String, String> e : pairs.entrySet()) {
                sb.append(e.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(e.getValue());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = md5Hex(sb.toString());
            // Uppercased, unlike the lowercase hex stored by the other builders.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign.toUpperCase());
        } catch (Throwable ignore) {
        }
        return obj.toString();
    }

    /**
     * The algorithm name is decoded; a null input throws NullPointerException, which is not
     * caught.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes uses the platform default charset, which on Android is UTF-8.
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder hexStringBuilder = new StringBuilder();

            for (byte b : digest) {
                // The mask makes the byte unsigned: -1 becomes 255 and gives "ff", where
                // toHexString(-1) would give "ffffffff".
                int v = b & 0xFF;
                // Values below 16 give a single hex digit, for example 10 → "a", so a decoded pad
                // string is written first.
                if (v < 16) {
                    hexStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                hexStringBuilder.append(Integer.toHexString(v));
            }
            return hexStringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Callers then sign with an empty string.
            return "";
        }
    }

    /**
     * Mirrors buildParams, except that it uses getDefaultAppId and getChannelName and compares the
     * device id against a value decoded from different bytes.
     */
    public static String buildSecureParams(Object src) {
        JSONObject json = null;
        try {
            if (src instanceof JSONObject) {
                json = (JSONObject) src;
            } else if (src instanceof String) {
                json = new JSONObject((String) src);
            } else {
                json = new JSONObject();
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getDefaultAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSource.getServerTime() + "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannelName())?"":AdManager2.getInstance().getChannelName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(AdManager2.getInstance().getContext()))?"":AppUtils.getVersionName(AdManager2.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2())?"":AdManager2.getInstance().getToken2());
            String deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(!StringDecoder.decode(new byte[]{}, new byte[]{9, 121}).equals(deviceId)){
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getDeviceId())?"":AdManager2.getInstance().getDeviceId());
            }

            // vpn
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyActive() ? 1 : 0);
            // 检查系统代理
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            encodeExtras(json);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> pairs = JsonMapUtil.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            String sign = md5Hex(sb.toString() + AdManager2.getInstance().getAppKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

    /**
     * Ignores its argument; every call returns the same constant.
     */
    public static int fixedCode(int i) {
        return 923864834;
    }

    public static double fixedFactor(double d, long l, int i) {
        return 0.24753854736164826;
    }

    public static double fixedWeight(boolean flag, float f, int i) {
        return 0.4685463678291245;
    }

    public static void consume(double d, double d1) {}
}
