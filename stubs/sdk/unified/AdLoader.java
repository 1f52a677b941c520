// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): collects the results of the splash candidates and picks the winner: once every candidate has reported, or when it is run (posted to run when the wait is over), the first successful kind in the order PRIMARY, CONFIG, OTHER, FALLBACK wins; with none, the first failure (or "no ad") is the error. The listener is told once, on the main thread.
package unified;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;

import adtypes.Group;
import app.util2.DimensionUtil;
import callback.InteractionListener;

public class AdLoader implements Runnable, InteractionListener {
    private static final int[] ORDER = {Group.Kind.PRIMARY, Group.Kind.CONFIG, Group.Kind.OTHER, Group.Kind.FALLBACK};

    private final HashMap<Integer, v> adInfos;
    private final String token;
    private final String posId;
    private final SparseArray<DimensionUtil> results = new SparseArray<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoadListener listener;
    private int count;
    private boolean decided;

    public AdLoader(HashMap<Integer, v> adInfos, String token, String posId) {
        this.adInfos = adInfos;
        this.token = token;
        this.posId = posId;
    }

    public synchronized void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /** The number of candidates whose results are awaited. */
    public synchronized void setCount(int count) {
        this.count = count;
    }

    @Override
    public synchronized void onResult(DimensionUtil result) {
        if (decided || result == null) {
            return;
        }
        results.put(result.getAdType(), result);
        if (results.size() >= count) {
            decide();
        }
    }

    /** The wait is over: decide with the results in so far. */
    @Override
    public synchronized void run() {
        if (!decided) {
            decide();
        }
    }

    private void decide() {
        decided = true;
        Integer winner = null;
        DimensionUtil firstFailure = null;
        for (int kind : ORDER) {
            DimensionUtil result = results.get(kind);
            if (result == null) {
                continue;
            }
            if (result.isSuccess()) {
                winner = kind;
                break;
            }
            if (firstFailure == null) {
                firstFailure = result;
            }
        }
        final f info = new f();
        info.b = token;
        info.g = posId;
        info.d = winner == null ? 0 : winner;
        v winnerInfo = winner == null || adInfos == null ? null : adInfos.get(winner);
        info.c = winnerInfo == null ? "" : winnerInfo.c;
        final LoadListener target = listener;
        final Integer kind = winner;
        final int code = firstFailure == null ? 40218 : firstFailure.getErrorCode();
        final String msg = firstFailure == null ? "no ad" : firstFailure.getErrorMsg();
        if (target == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onAdInfo(info);
                if (kind != null) {
                    target.onLoaded(kind);
                } else {
                    target.onError(code, msg);
                }
            }
        });
    }
}
