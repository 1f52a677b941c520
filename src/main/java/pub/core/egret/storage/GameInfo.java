package pub.core.egret.storage;

import java.util.List;

/**
 * The game's resource list (resource.json): the script files with their MD5, and the resource
 * archive whose hash is that of the extracted "resource" folder (app.download.FileHasher).
 */
public class GameInfo {
    private List<Detail> scriptChecksums;
    private Detail resourceChecksum;

    /**
     * Null when resource.json has no such entry.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    /**
     * One file of the list: its path under the game's base URL (and under the local cache
     * folder, with a leading "/"), size in bytes and MD5. The other fields are local state of
     * one sync round and are not read from the list.
     */
    public static class Detail {
        private String path;
        private long size;
        private String hash;
        /**
         * Transient, so JSON binding that skips transient fields leaves these at false, false and
         * 0 until a sync round sets them.
         */
        private transient boolean resource;
        private transient boolean exists;
        private transient int downloadResult;

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getHash() {
            return hash;
        }

        public boolean isResource() {
            return resource;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        /** The state code the last download of this file ended with. */
        public int getDownloadResult() {
            // Stays 0 until setDownloadResult is called.
            return downloadResult;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
        }
    }
}
