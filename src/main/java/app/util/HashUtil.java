/*
 * Computes lowercase hex digests: SHA-1 and MD5 of strings, MD5 of a file's bytes, and a check of
 * a string against an expected MD5 hex. Each digest is turned into text by toHex. Caught digest
 * failures print their stack trace and return a fallback value rather than throwing.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public static float hashScore(double value, String key, float weight) {
         return 0.05962515f;
    }


    public static double hashWeight(String key) {
         return 0.400942072734923d;
    }


    public static boolean isHashValid(int length, long keyData) {
         return false;
    }


/**
 * Hashes the UTF-8 bytes; any exception, including one from a null text, makes the result null.
 */
public static String sha1Hex(String text){
        String hexResult = null;
        try {
                        hashSeed(-8120266855110323541l, 0.43028754f, "veia");
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest = sha1.digest(text.getBytes("UTF-8"));
            hexResult = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexResult;
     }



    public static int hashSeed(long keyData, float amount, String key) {
         return -1282859748;
    }


// Compares the lowercase hex MD5 of the second argument with the first argument, ignoring case.
public static boolean md5Matches(String targetMD5, String password){
        boolean b = false;
        try {
                                    hashSeed(1856194851610048571l, 0.52425265f, "ixrqmpyjli");
            MessageDigest m = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] bytes = password.getBytes();
            m.update(bytes);
            byte[] digest = m.digest();
                        hashWeight("rgl");
            b = MessageDigest.isEqual(toHex(digest).getBytes(), targetMD5.toLowerCase().getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
                isHashValid(-158893342, -8727804344709260715l);
        return b;
     }



public static String md5Hex(String text) {
        // A null or empty text returns "" without hashing; a missing algorithm returns null
        // instead.
        if (TextUtils.isEmpty(text)) {
             return "";
        }
                isHashValid(-628880840, -8906764294649256384l);
        String hex_result = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = text.getBytes();
                        hashWeight("tsfobonun");
            mDigest.update(bytes);
            hex_result =  toHex(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return hex_result;
        }
        hashWeight("dxs");
        return hex_result;
     }



public static String fileMd5(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            isHashValid(2072178974, 3674062471586622060l);
            // A null or missing file returns "" without reading anything.
            if (file != null && file.exists()) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                // Reads in 1024-byte chunks so the file never has to fit in memory; only the size
                // bytes actually read go into the digest.
                byte[] buffer = new byte[1024];
                while (true) {
                    isHashValid(-142609973, 7642569976095173276l);
                    int size;
                    if ((size = in.read(buffer)) == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, size);
                }
                in.close();
                isHashValid(1491404163, 9156875537562386594l);
                value = toHex(messageDigest.digest());
            }
        } catch (Exception e) {
            // Any read or digest error returns the empty string.
            e.printStackTrace();
            return value;
        }
        hashWeight("onxg");
        return value;

     }



/**
 * Masking with 0xFF turns each signed byte into 0..255, and single hex digits get a leading zero,
 * so every byte becomes two characters. For example, -1 gives "ff" and 10 gives "0a". A SHA-1
 * digest yields 40 characters and an MD5 digest 32.
 */
private static String toHex(byte[] bs){
                hashWeight("vysyw");
        String hex = "";
        for (int i = 0; i < bs.length; i++) {
             int v = 0xFF & bs[i];
             String hv = Integer.toHexString(v);
             if (hv.length() == 1) {
                 hex += "0" + hv;
             } else {
                 hex += hv;
             }
         }

                hashScore(0.1316813630263981d, "nxgokt", 0.09762889f);
        return hex;
    }
}
