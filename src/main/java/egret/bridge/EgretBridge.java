package egret.bridge;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jshost.EgretEventListener;

/**
 * Native-to-game message channel. The running game screen attaches itself as the receiver; a
 * message sent while no game is running is dropped.
 */
public final class EgretBridge {
    /**
     * The one process-wide bridge; the attached receiver is its only state.
     */
    private static final EgretBridge INSTANCE = new EgretBridge();

    private EgretEventListener receiver;

    private EgretBridge() {
    }

    public static EgretBridge getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(EgretEventListener receiver) {
        this.receiver = receiver;
    }

    public synchronized void detach(EgretEventListener receiver) {
        // Identity check: a screen detaching late does not drop a newer screen that attached after
        // it.
        if (this.receiver == receiver) {
            this.receiver = null;
        }
    }

    public synchronized boolean isAttached() {
        return receiver != null;
    }

    /**
     * Calls the game's function {@code fn} with one JSON message
     * {@code {"ns":..,"method":..,"dic":{..},"array":[..]}} (dic and array parsed when they are
     * JSON, else passed as text). Returns false when no game is running.
     */
    public boolean callJs(String fn, String ns, String method, String dic, String arr) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("ns", ns);
            msg.put("method", method);
            // parse gives "" for null or empty text, a JSONObject or JSONArray when the trimmed
            // text starts with { or [ and parses, otherwise the text unchanged.
            msg.put("dic", parse(dic));
            msg.put("array", parse(arr));
        } catch (JSONException ignored) {
        }
        // The message is sent even if a put failed, with whatever keys were set before the
        // failure.
        return deliver(fn, msg.toString());
    }

    /**
     * Calls the game's function {@code fn} with {@code {"ns":..,"method":..,"data":..}}.
     */
    public boolean sendMessage(String fn, String ns, String method, String data) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("ns", ns);
            msg.put("method", method);
            msg.put("data", parse(data));
        } catch (JSONException ignored) {
        }
        return deliver(fn, msg.toString());
    }

    private boolean deliver(String fn, String json) {
        EgretEventListener target;
        synchronized (this) {
            // Only the read is locked. sendToJs runs outside the lock, so a slow or re-entrant
            // receiver cannot block attach or detach.
            target = receiver;
        }
        // Nothing is queued: with no receiver or an empty function name the message is lost.
        if (target == null || TextUtils.isEmpty(fn)) {
            return false;
        }
        target.sendToJs(fn, json);
        return true;
    }

    private static Object parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String t = text.trim();
        try {
            if (t.startsWith("{")) {
                return new JSONObject(t);
            }
            if (t.startsWith("[")) {
                return new JSONArray(t);
            }
        } catch (JSONException ignored) {
        }
        // Returns the original untrimmed text, e.g. " abc " stays " abc ".
        return text;
    }
}
