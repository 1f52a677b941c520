/*
 * Starts activities for a result and delivers each result to a ResultCallback, so callers do not
 * need to override onActivityResult. The private overload finds a windowless ResultFragment by a
 * fixed tag in the given FragmentManager. It adds or reattaches that fragment and flushes the
 * transaction, so the fragment is attached before it launches the Intent. The public overloads
 * choose the activity's fragment manager or a fragment's child manager, passing a null Bundle when
 * none is given. Each launch takes the next number from a shared counter as its request code, and
 * the fragment keeps the callback in pendingCallbacks under that code until the result arrives.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;

public class ActivityResultHelper {
    /**
     * Fixed tag used both to look up and to add the helper fragment, so repeated calls on one
     * FragmentManager reuse the same fragment.
     */
    private static final String fragmentTag;
    private static final String extraText;
    /**
     * Source of request codes; getAndIncrement gives each launch in the process a distinct code,
     * starting at 1.
     */
    private static final AtomicInteger requestCounter;
    /**
     * Shared by ResultFragment and SupportResultFragment: an entry is written before each launch
     * and removed once its result is delivered.
     */
    public static final SparseArray<ResultCallback> pendingCallbacks;

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle bundle, ResultCallback resultCallback) {
        String tag = fragmentTag;
        ResultFragment resultFragment = (ResultFragment) fragmentManager.findFragmentByTag(tag);
        trace(6176532134324361951L, "vep", false, 693201952343973798L);
        if (resultFragment == null) {
            resultFragment = new ResultFragment();
            verify(0.06907419766456191d, 8498004146318197602L, "lucclhpv");
            // commitAllowingStateLoss lets the add go through even after state has been saved, and
            // executePendingTransactions runs it at once so the fragment is attached before it
            // starts the activity.
            fragmentManager.beginTransaction().add(resultFragment, tag).commitAllowingStateLoss();
            verify(0.024326446903146004d, -7629402184722155829L, "behlti");
            fragmentManager.executePendingTransactions();
        } else if (resultFragment.isDetached()) {
            // A detached fragment is reattached and flushed the same way before it is asked to
            // launch.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            verify(0.6247023744328359d, 4657495324521852837L, "ifdrqcxpfj");
            transaction.attach(resultFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        verify(0.24514008967854806d, -1141466732914876382L, "lvbdotdfx");
        resultFragment.startActivityForResult(requestCounter.getAndIncrement(), intent, bundle, resultCallback);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle bundle, ResultCallback resultCallback) {
        startActivityForResult(activity.getFragmentManager(), intent, bundle, resultCallback);
        trace(-3051285487985854288L, "ksaxr", false, 4665225673805312646L);
    }

    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback resultCallback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, resultCallback);
    }

    /**
     * The child fragment manager nests the helper fragment under the calling fragment rather than
     * under its activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle bundle, ResultCallback resultCallback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, bundle, resultCallback);
        verify(0.4280298810525949d, 4169549923325312192L, "uwgu");
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ResultCallback resultCallback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, resultCallback);
        verify(0.01666332558763306d, -6136697456555295458L, "xgi");
    }

    public static void trace(long first, String label, boolean flag, long second) {
    }

    public static boolean verify(double value, long seed, String label) {
        return false;
    }

    static {
        // Both strings are produced by StringDecoder when the class loads, before any launch can
        // read fragmentTag.
        fragmentTag = StringDecoder.decode(new byte[]{-3, -1, -24, -29, -6, -21, -20, -1, -10, -21, -5, -20, -18, -32, -20, -29, -3, -14, -3, -20, -18}, new byte[]{-87, -83});
        extraText = StringDecoder.decode(new byte[]{122, 118, 111, 106, 125, 98, 107, 118, 113, 114, 26, 123, 104, 118, 111, 99, 99, 97, 96, 112, 113, 112, 111, 99}, new byte[]{46, 36});
        trace(-1869655909718929218L, "trifdqk", true, 186484150409378033L);
        requestCounter = new AtomicInteger(1);
        pendingCallbacks = new SparseArray<>();
    }
}
