/*
 * Creates a 10-character code of lowercase letters and digits once, keeps it in a static field,
 * and derives a second cached string from it through HashUtil.md5Hex, so the hashed value stays
 * tied to the same code while the class is loaded.
 */
package app.system;

import android.text.TextUtils;

import app.util.HashUtil;

import java.util.Random;

/**
 * 随机数与哈希码获取工具类
 */
public class RandomIdGenerator {

    private static String randomCode;
    private static String hashedCode;

    /**
     * 生成 10 位随机字符串，生成后缓存
     *
     * @return 随机字符串
     */
    public static String getRandomCode() {
        // Generated only while the cache is empty; each of the 10 characters is drawn uniformly
        // from the 36-symbol alphabet.
        if (TextUtils.isEmpty(randomCode)) {
            computeChecksum(false,8351469059174125803L);
            String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                computeChecksum(true,5766133830315735208L);
                char ch = chars.charAt(random.nextInt(chars.length()));
                sb.append(ch);
            }
            randomCode = sb.toString();
        }
        return randomCode;
    }

    /**
     * 返回基于随机字符串的哈希，生成后缓存
     *
     * @return 哈希字符串
     */
    public static String getHashedCode() {
        if (TextUtils.isEmpty(hashedCode)) {
            computeChecksum(true,-6503045244940390581L);
            // Calls getRandomCode, so asking for the hash first also settles the random code.
            hashedCode = HashUtil.md5Hex(getRandomCode());
        }
        return hashedCode;
    }

    public static int computeChecksum(boolean b,long x){
        return -619985245;
    }
}
