/*
 * Shows one channel-specific ad in a popup activity and decides when and how the user may close
 * it. onCreate reads the ad code and a translucency flag from the intent, sizes the ad for the
 * current orientation, loads its metadata, then binds views and hands the container to an InsertAd
 * handler. A CountDownTimer keeps the close control disabled for a few seconds and is restarted
 * when the ad reports it was shown. What a close tap does depends on the channel value and on
 * click state, which the ad listener writes into shared fields.
 */
package dalvovia.uyj3.qiwevlwe6.uobastub4.browser;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;

import ads.sdk2.InsertAd;

import codec.StringDecoder;

import app.util4.AppUtils;
import app.util4.AdLoader;
import app.util4.DisplayUtils;
import app.util4.ChannelHandlerFactory;

public class PopupAdActivity extends AppCompatActivity {
    private String adCode;
    private RelativeLayout rootLayout;
    private boolean translucent;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private InsertAd popAd;
    private AdMeta adInfo;
    private AdInteractionInfo adConfig;
    private CountDownTimer countDownTimer;
    /**
     * Set by the first close tap when the channel is non-zero and the ad was not clicked; the next
     * tap then finishes.
     */
    private boolean closeRequested;
    private boolean adShown = false;
    /**
     * Stays 0 unless the loaded ad carries a non-blank channel; with 0 any enabled close tap
     * finishes the activity at once.
     */
    private int channel;
    private boolean adClicked = false;
    private int adWidth;
    private int orientation = AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        initAd();
        bindViews();
        setupAd();
    }

    private void updateOrientation() {
        if (isPortrait()) {
            // Example: on a 1080 px wide portrait screen at density 3, 76 dp is 228 px, so the ad
            // is 852 px wide.
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            orientation = AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the width: a 2340 px screen at density 3 gives 1170 minus 141,
            // so 1029 px.
            adWidth = (DisplayUtils.getScreenWidth(this) / 2) - DisplayUtils.dpToPx(this, 47.0F);
            orientation = AdInteractionInfo.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initAd() {
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (AppUtils.isBlank(adCode)) {
            finish();
            return;
        }
        updateOrientation();
        // The height is passed as 0, so only the width constrains the requested ad size.
        adConfig = new AdInteractionInfo.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdLoader.loadAd(adConfig.getAdCode(), 0);
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!AppUtils.isBlank(adInfo.getChannel())) {
            // Overwrites the default channel of 0, which changes how the close button behaves in
            // bindViews.
            channel = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Three outcomes: channel 0 or a clicked ad closes now; otherwise the first tap
                // only records the request and calls checkVisibility, and a later tap closes.
                if (channel == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            checkVisibility();
                        } else {
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

                        }
                    }
                }
            }
        });

        applyTheme(translucent);
    }

    private void checkVisibility() {
        // An ad that never reported onAdShow cannot be inspected, so the first close request just
        // finishes.
        if (!adShown) {
            finish();
            return;
        }
        int[] position = new int[2];
        try {
            // The on-screen position is read into a two-element array; a failure here returns
            // without closing.
            adContainer.getLocationOnScreen(position);
        } catch (Exception e) {
            return;
        }
    }

    private void applyTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd() {
        renderAd(adContainer);
        resizeContainer();
    }

    private void resizeContainer() {
        // Runs after renderAd, so the width from updateOrientation is applied to a container the
        // ad handler already holds.
        ViewGroup.LayoutParams containerParams = adContainer.getLayoutParams();
        containerParams.width = adWidth;
        adContainer.setLayoutParams(containerParams);
    }

    public void renderAd(RelativeLayout container) {
        popAd = ChannelHandlerFactory.createHandler(adInfo, adConfig, this);
        if (popAd == null) {
            finish();
            return;
        }

        // The listener callbacks are the only writers of adShown and adClicked, which the close
        // logic reads.
        popAd.showInContainer(container, new InsertAd.InsertAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // An error reveals the close control, but it stays disabled until the running
                // countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        startCloseCountdown();
    }

    private void startCloseCountdown() {
        // INVISIBLE rather than GONE keeps the close area's space in the layout while it is
        // hidden.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int adShowCountdown) {
        closeLayout.setEnabled(false);
        // One extra second is added so three visible ticks occur: 3 gives 4000 ms, and 0 or less
        // also falls back to 4000 ms.
        long delay = adShowCountdown > 0 ? (adShowCountdown + 1) * 1000L : 4 * 1000L;
        countDownTimer = new CountDownTimer(delay, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so about 3999 ms remaining shows 3; a tick below
                // 1000 ms reveals and enables close early.
                int time = (int) millisUntilFinished / 1000;
                if (time > 0) {
                    countText.setText(time + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void showCloseButton() {
        // Cancelling first keeps one timer updating the views; the field always refers to the
        // newest countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }
}
