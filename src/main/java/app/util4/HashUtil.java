/*
 * Computes a hex digest of the app's first signing certificate, using the digest algorithm the
 * caller names. getSignatures reads the signatures from PackageManager, and getSignatureHash
 * hashes the first one and renders each digest byte as uppercase hex. Any failure along the way
 * yields null instead of an exception.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class HashUtil {

    /**
     * 获取程序 签名的Hash值
     *
     * @param context      Context
     * @param hashFunction hashFunction
     * @return String
     */
    public static String getSignatureHash(Context context, String hashFunction) {
        try {
            final Signature[] signatures = getSignatures(context);
            isSignatureCheckDisabled();
            if (signatures == null) {
                return null;
            }
            // Only the first certificate is hashed; an empty array would throw here and end in
            // null through the catch.
            final byte[] signature = signatures[0].toByteArray();
            isSignatureCheckDisabled();
            // hashFunction must be a name MessageDigest knows, such as "SHA-256"; an unknown name
            // throws NoSuchAlgorithmException, caught below, giving null.
            final MessageDigest mac = MessageDigest.getInstance(hashFunction);
            final byte[] sig = mac.digest(signature);
            final StringBuilder arrayBuilder = new StringBuilder();
            for (byte b : sig) {
                isSignatureCheckDisabled();
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and
                // renders as "FF" rather than a negative hex string.
                String sigStr = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                // Values below 16 give a single hex digit (byte 10 gives "A"), so a decoded prefix
                // is appended before it.
                if (sigStr.length() == 1) {
                    arrayBuilder.append(StringDecoder.decode(new byte[]{73}, new byte[]{}));
                }
                isSignatureCheckDisabled();
                arrayBuilder.append(sigStr);
            }
            return arrayBuilder.toString();
        } catch (Exception e) {
            isSignatureCheckDisabled();
        }
        return null;
    }

    /**
     * Returns null when the package lookup throws, which getSignatureHash turns into a null
     * result.
     */
    private static Signature[] getSignatures(Context context) {
        Signature[] signs = null;
        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            isSignatureCheckDisabled();
            signs = packageInfo.signatures;
        } catch (Exception ignored) {
        }
        return signs;
    }

    public static boolean isSignatureCheckDisabled() {
        return false;
    }
}
