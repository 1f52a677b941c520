package app.download;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.talrolor.promotion.HostRunner;
import download.DownloadProgress;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import pub.core.egret.EgretConfigure;

/**
 * The game resource sync: reads the channel's resource.json from the game host (the local server),
 * downloads the listed files missing on disk, keeps the up-to-date ones and deletes unlisted ones.
 */
@RunWith(HostRunner.class)
public class ResourceDownloaderTest {

    @Test
    public void syncDownloadsMissingFilesAndDeletesStaleOnes() throws Exception {
        // Sets up the game id and host before the downloader is used; the resource.json path
        // checked below carries this "game1" id.
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "game1", "https://game.example/h5/", null, false);
        ResourceDownloader downloader = ResourceDownloader.getInstance();
        File cache = downloader.getCacheDirectory();
        // lib.js is written beforehand so the sync finds it on disk; it must be kept and never
        // requested.
        File lib = write(new File(cache, "js/lib.js"), "var lib = 1;\n");
        // The host's resource list does not name old.js, so the sync must delete it.
        File stale = write(new File(cache, "js/old.js"), "old");
        // Copy-on-write, since the listener may add statuses on another thread while this one
        // polls the list.
        List<Integer> states = new CopyOnWriteArrayList<>();
        downloader.setListener(new DownloadProgress.ProgressListener() {
            @Override
            public void onTotalSize(long totalSize) {
            }

            @Override
            public void onStatusChange(int status) {
                states.add(status);
            }

            @Override
            public void onProgressUpdate(int progress) {
            }
        });

        downloader.start();
        // Polls for up to 15 s and drains the main looper on each turn so posted callbacks run; it
        // stops at the first idle or error status.
        long end = System.currentTimeMillis() + 15000;
        while (!states.contains(ResourceDownloader.StatusCode.STATE_IDLE)
                && !states.contains(ResourceDownloader.StatusCode.STATE_ERROR) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The last status decides the result. If no status arrived at all, get(-1) throws.
        assertEquals(ResourceDownloader.StatusCode.STATE_IDLE, (int) states.get(states.size() - 1));
        assertEquals("console.log('main');\n", new String(Files.readAllBytes(new File(cache, "js/main.js").toPath()), UTF_8));
        assertTrue(lib.exists());
        assertFalse(stale.exists());
        // One fetch of the list and one of the missing file. No request for lib.js shows that a
        // file already on disk is not fetched again.
        assertEquals(1, HostRunner.server().requests("h5/game1/resource.json").size());
        assertEquals(1, HostRunner.server().requests("h5/js/main.js").size());
        assertTrue(HostRunner.server().requests("h5/js/lib.js").isEmpty());
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(UTF_8));
        return file;
    }
}
