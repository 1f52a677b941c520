package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Reads the server's data file, stub/server/config.json: from the classpath (test resources),
 * else from stubs/server/resources in the working directory.
 */
final class Config {

    static final String RESOURCE = "stub/server/config.json";

    private Config() {
    }

    static JsonObject load() {
        try (InputStream in = Config.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            if (in != null) {
                return parse(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + RESOURCE, e);
        }
        Path file = Paths.get("stubs/server/resources", RESOURCE);
        try (InputStream in = Files.newInputStream(file)) {
            return parse(in);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + RESOURCE + " nor " + file.toAbsolutePath(), e);
        }
    }

    private static JsonObject parse(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
