/*
 * Launches a custom ad from intent extras and closes itself once the ad has ended. onCreate reads
 * four values (interaction type, ad code, action id and task id) from the launching intent on a
 * fresh start, or from the saved bundle when the activity is recreated. requestAd packs them into
 * an AdInteractionInfo and asks AdManager2's ad factory for a listener to show the ad. The
 * activity finishes when no listener comes back, or on a click, dismiss or error.
 * onSaveInstanceState writes the same four values back, so a recreated activity requests the same
 * ad.
 */
package com.app.sdk.module.browser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.sdk2.AdInteractionListener;
import ads.sdk2.AdManager2;

import app.sdk.core.ad.bean.AdInteractionInfo;

import cn.talrolor.promotion.R;

import codec.StringDecoder;

public class AdLaunchActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the fade-in/fade-out animation pair to the transition that opens this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Interaction type falls back to 1 when the intent has no such extra, while the string
            // extras below come back null when absent.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            // These keys must match the ones written in onSaveInstanceState; if they differ, the
            // restored fields come back as 0 or null.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[0], new byte[0]));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[0], new byte[0]));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[0], new byte[0]));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[0], new byte[0]));
        }

        requestAd();
    }

    private void requestAd() {
        AdInteractionInfo request = new AdInteractionInfo.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId).build();
        // The activity itself is passed as the host for the ad, and a null result means no ad
        // could be built for this request.
        AdInteractionListener callbacks = AdManager2.getAdFactory().createCustomAd(request, this);
        if (callbacks == null) {
            finish();
            return;
        }

        // onAdShow leaves the activity open, so it stays on screen while the ad is visible and
        // ends only on click, dismiss or error.
        callbacks.show(null, new AdInteractionListener.ShowCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();

            }

            @Override
            public void onError(int code, String msg) {
                finish();

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These are the same keys read in onCreate's restore branch.
        outState.putInt(StringDecoder.decode(new byte[0], new byte[0]), interactionType);
        outState.putString(StringDecoder.decode(new byte[0], new byte[0]), adCode);
        outState.putString(StringDecoder.decode(new byte[0], new byte[0]), actionId);
        outState.putString(StringDecoder.decode(new byte[0], new byte[0]), taskId);
        super.onSaveInstanceState(outState);
    }
}
