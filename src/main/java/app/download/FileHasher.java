package app.download;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.HashUtil;

/**
 * Hex MD5 of a file, or of a folder (the extracted resource folder): for a folder, the MD5 of
 * the lines "relative/path:md5\n" of all its files, sorted by relative path ('/' separated).
 * A missing file or an empty folder gives "".
 */
public class FileHasher {

    public static String computeHash(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        if (!file.isDirectory()) {
            return HashUtil.fileMd5(file);
        }
        List<String> paths = new ArrayList<>();
        collect(file, "", paths);
        if (paths.isEmpty()) {
            return "";
        }
        // Sorting fixes the order, since listFiles gives none; paths compare as strings, so
        // "a.txt" comes before "a/b" ('.' is below '/').
        Collections.sort(paths);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            for (String path : paths) {
                // Each line is "path:md5\n", e.g. "img/bg.png:<32 hex>\n", hashed as UTF-8.
                String line = path + ":" + HashUtil.fileMd5(new File(file, path)) + "\n";
                digest.update(line.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, 32 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void collect(File dir, String prefix, List<String> out) {
        File[] children = dir.listFiles();
        // A folder that cannot be listed adds nothing instead of failing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            String path = prefix + child.getName();
            if (child.isDirectory()) {
                collect(child, path + "/", out);
            } else {
                out.add(path);
            }
        }
    }
}
