package app.util4;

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

import app.AppRuntime;
import clock.TimeSource;

public class RequestSigner {

    public static String putSignature(Object src) {
        try {
            JSONObject json = src instanceof JSONObject ? (JSONObject) src :
                    (src instanceof String ? new JSONObject((String) src) : new JSONObject());
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getDefaultAppId());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeSource.getServerTime());
            encodeExtras(json);
            if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // 按排序后的取值拼接，末尾加应用密钥后计算 MD5
            Map<String, String> pairs = ParamSorter.sort(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            sb.append(AppRuntime.getInstance().getAppKey());
            String sign = md5Hex(sb.toString());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException ignore) {
        }
        return null;
    }

    private static boolean isProxyActive() {
        boolean tun = hasTunInterface();
        boolean vpn = hasVpnTransport(AppRuntime.getInstance().getContext());
        return tun || vpn;
    }

    // 将附加字段以 Base64 编码写入新字段，并移除原字段
    private static void encodeExtras(JSONObject json) {
        if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String base64Src = json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(base64Src.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        HashMap<String, String> extras = new HashMap<>();
        if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
            extras.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        if (extras.isEmpty()) return;
        String extrasJson = JsonUtils.toJson(extras);
        if (!TextUtils.isEmpty(extrasJson)) {
            try {
                String encoded = Base64.encodeToString(extrasJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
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
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    if (StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{-118, -68}).equals(ni.getName()) || StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{100, 62}).equals(ni.getName()))
                        return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    private static boolean hasSystemProxy() {
        String proxyHost = System.getProperty(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = System.getProperty(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (str == null) {
            str = StringCipher.ByteStringDecoder.decode(new byte[]{-105, 73}, new byte[]{-70, 120});
        }
        int proxyPort = Integer.parseInt(str);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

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
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getAppId());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TimeSource.getServerTime() + "");
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getChannel())?"":AppRuntime.getInstance().getChannel());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(AppRuntime.getInstance().getContext()))?"":AppUtils.getVersionName(AppRuntime.getInstance().getContext()));
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getPlatformName());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getToken2())?"":AppRuntime.getInstance().getToken2());
            String deviceId = json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if(!StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{-119, 35}).equals(deviceId)){
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getDeviceId())?"":AppRuntime.getInstance().getDeviceId());
            }

            // vpn
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isProxyActive() ? 1 : 0);
            // 检查系统代理
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            encodeExtras(json);
            if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> pairs = ParamSorter.sort(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            String sign = md5Hex(sb.toString() + AppRuntime.getInstance().getAppKey());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json != null ? json.toString() : "";
    }

    public static String buildSignedJson(String appId, String token, String ts, String ver, int ptl) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getAppId());
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), token);
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ts);
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ver);
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ptl);

            Map<String, String> pairs = ParamSorter.sort(obj);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) {
                sb.append(e.getKey());
                sb.append(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(e.getValue());
                sb.append(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String sign = md5Hex(sb.toString());
            obj.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), sign.toUpperCase());
        } catch (Throwable ignore) {
        }
        return obj.toString();
    }

    public static String md5Hex(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder hexStringBuilder = new StringBuilder();

            for (byte b : digest) {
                int v = b & 0xFF;
                if (v < 16) {
                    hexStringBuilder.append(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                hexStringBuilder.append(Integer.toHexString(v));
            }
            return hexStringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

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
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getDefaultAppId());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TimeSource.getServerTime() + "");
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getChannelName())?"":AppRuntime.getInstance().getChannelName());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(AppRuntime.getInstance().getContext()))?"":AppUtils.getVersionName(AppRuntime.getInstance().getContext()));
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppRuntime.getInstance().getPlatformName());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getToken2())?"":AppRuntime.getInstance().getToken2());
            String deviceId = json.optString(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            if(!StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{9, 121}).equals(deviceId)){
                json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppRuntime.getInstance().getDeviceId())?"":AppRuntime.getInstance().getDeviceId());
            }

            // vpn
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isProxyActive() ? 1 : 0);
            // 检查系统代理
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProxy() ? 1 : 0);
            encodeExtras(json);
            if (json.has(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> pairs = ParamSorter.sort(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : pairs.entrySet()) sb.append(e.getValue());
            String sign = md5Hex(sb.toString() + AppRuntime.getInstance().getAppKey());
            json.put(StringCipher.ByteStringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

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
