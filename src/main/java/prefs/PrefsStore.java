/*
 * Wraps one SharedPreferences file with a lazily created editor. putString and remove only stage
 * changes, and commit writes them synchronously, adding a "t" timestamp unless noT is set. Reads
 * go to the current SharedPreferences and return "" for anything missing or empty.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.StringUtils2;

public class PrefsStore {
    public  String fileName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    /**
     * When true, commit does not write the "t" timestamp.
     */
    public boolean noT = false;

    public PrefsStore(Context context, String name, String fileName, boolean flag, boolean noT) {
        this.noT = noT;
        this.fileName = fileName;
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; with a null context prefs stays null, every read returns
        // "" and every write is dropped.
        if (context != null) {
            this.prefs = context.getSharedPreferences(fileName, 0);
        }

    }

    /**
     * The editor is created on the first write and kept, so all staged changes share one editor
     * until commit.
     */
    private void check() {
        if (this.editor == null) {
            SharedPreferences current = this.prefs;
            if (current != null) {
                this.editor = current.edit();
            }
        }

    }

    /**
     * With no editor yet (nothing staged) this returns true and writes no timestamp; otherwise "t"
     * is set to the current millis, so a commit at time T stores t = T, and the result is whether
     * Editor.commit succeeded.
     */
    public boolean commit() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor currentEditor = this.editor;
        boolean result = true;
        if (currentEditor != null) {
            // 写入时间戳 "t"，除非被关闭
            if (!this.noT && this.prefs != null) {
                currentEditor.putLong("t", now);
            }

            if (!this.editor.commit()) {
                result = false;
            }
        }

        if (this.prefs != null && this.context != null) {
            // The same file is fetched again after writing; the editor is kept and reused for the
            // next batch.
            this.prefs = this.context.getSharedPreferences(this.fileName, 0);
        }

        return result;
    }

    public String getString(String key) {
        SharedPreferences current = this.prefs;
        if (current != null) {
            // Missing, null or empty values all come back as "".
            String value = current.getString(key, "");
            if (!StringUtils2.isNullOrEmpty(value)) {
                return value;
            }
        }

        return "";
    }

    public void remove(String key) {
        // Empty keys and the reserved "t" key are ignored, so callers cannot delete the commit
        // timestamp.
        if (!StringUtils2.isNullOrEmpty(key) && !key.equals("t")) {
            this.check();
            SharedPreferences.Editor currentEditor = this.editor;
            if (currentEditor != null) {
                currentEditor.remove(key);
            }

        }
    }

    public void putString(String key, String value) {
        // Same key rules as remove; the value is only staged until commit() is called.
        if (!StringUtils2.isNullOrEmpty(key) && !key.equals("t")) {
            this.check();
            SharedPreferences.Editor currentEditor = this.editor;
            if (currentEditor != null) {
                currentEditor.putString(key, value);
            }

        }
    }
}
