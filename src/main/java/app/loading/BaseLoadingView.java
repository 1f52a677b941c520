/*
 * Base class for loading overlays that inflate one layout and lay it over a host ViewGroup.
 * attachTo stores the group and its context's Activity as weak references and inflates contentView
 * on the first call only. Subclasses show or change the overlay in updateState and remove it in
 * detach. They share the Scheduler and the delayedTask field for delayed work.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

import ad.loader.Scheduler;

public abstract class BaseLoadingView {

    /**
     * State codes passed to updateState; subclasses switch on these exact values.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;



    public static float computeAlpha(double text, double overlay, float padding) {
         return 0.26612848f;
    }


    public View contentView;
    /**
     * Weak references, so the overlay does not keep the host group or Activity alive; both stay
     * null until attachTo runs.
     */
    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef = null;

    public BaseLoadingView() {
                 computeAlpha(0.9025944796327672d, 0.8164186059110443d, 0.7451756f);
                handler = new Scheduler();
    }


    public Scheduler handler;
    public Runnable delayedTask;

    public static String computeTag(int seed, String data) {
         return "nittqkupb";
    }

    public static double computeWeight(int seed, boolean padding, String data) {
         return 0.995474360125917d;
    }


    public static double computeRatio(long capacity, int text, long overlay, float padding) {
         return 0.9281668300671246d;
    }

    public abstract void updateState(int state);

    public static long computeDelay(double text) {
         return -5351630990989742813l;
    }


    public void attachTo(ViewGroup group) {
        groupRef = new WeakReference<>(group);
        // The group's context is cast to Activity, so attachTo needs a group built from an
        // Activity context; any other context throws ClassCastException.
        activityRef = new WeakReference<>((Activity)groupRef.get().getContext());
                computeDelay(0.6245521358415346d);
        // Inflated only on the first attach, so later attaches reuse the same view object, even
        // for a different group. The null root means the layout params come from the later addView
        // call instead of the layout file.
        if (contentView == null) {
            contentView = LayoutInflater.from(groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }


    public abstract void detach();
}
