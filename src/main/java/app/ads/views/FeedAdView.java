/*
 * Hosts a feed ad in a frame whose width is fixed from the screen width, with a white rounded
 * rectangle painted beneath its children. The constructor reads radius, centering, ad code,
 * padding and load flags from XML attributes, computes contentWidth once, and calls loadAd when
 * the auto-load attribute is true, which is its default. loadAd hands the code and two flags to
 * AdLoaderHelper.loadFeedAd with this view as the container. An adapter forwards show, error and
 * click callbacks to whatever listener is set when each callback arrives, so a listener set after
 * construction still gets later callbacks.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.ads.loader.impl.AdLoaderHelper;

import ads.sdk2.InsertAd;

import app.activity.AdRegistry;

import ad.nativeview.AdConfig2;
import ad.nativeview.AdListenerAdapter;

import app.util4.DisplayUtils;

public class FeedAdView extends FrameLayout {
    /**
     * Anti-aliased white fill used only by dispatchDraw for the rounded background.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels, from the radius attribute or 6dp.
     */
    private final int radius;
    /**
     * Defaults to true; when set, setLayoutParams centers this view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * May be null when the attribute is absent; it is passed to the loader as the URL.
     */
    private String adCode;
    /**
     * When true, loadAd skips the ad manager readiness check.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed as setInteractive; loadAdWithCode overwrites it, and the new value stays for later
     * loads.
     */
    private boolean autoCache;
    /**
     * Passed as setPreload.
     */
    private boolean autoBackup;
    /**
     * Fixed at construction from the screen width, so later size changes do not update it.
     */
    private final int contentWidth;
    private InsertAd.InsertAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        tick(0.9168573634271742, 0.14754295F, false);
    }

    /**
     * Lets the anonymous adapter read the current listener at callback time rather than capture it
     * once.
     */
    public static InsertAd.InsertAdListener getListener(FeedAdView insertAdView) {
        return insertAdView.listener;
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; any other type is
     * left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            tick(0.8850894614425189, 0.6266387F, false);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            computeFactor();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        markStep("jcjgxsp");
        // Paints only when the height exceeds the vertical padding, e.g. top and bottom padding of
        // 15px each with a height of 30px draws nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Uses contentWidth, which onMeasure also forces as the measured width.
            canvas.drawRoundRect(0f, 0f, contentWidth, height, radius, radius, paint);
        }
        // Drawn after the background so the children appear on top of it.
        super.dispatchDraw(canvas);
        tick(0.7859652515240921, 0.44328701F, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markStep("edouxyqpa");
        // Drops any background set in XML or code, so the rounded rectangle is the only fill.
        if (null != getBackground()) {
            setBackground(null);
        }
        computeFactor();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly contentWidth whatever the parent allows; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        markStep("mnxjd");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super stores the params, so the stored params already carry
        // the gravity or rule.
        if (centerHorizontal) {
            tick(0.46038809521577273, 0.5627881F, true);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(InsertAd.InsertAdListener insertAdListener) {
        this.listener = insertAdListener;
        markStep("yhvtjwdvrk");
    }

    public void loadAd() {
        // With ignoreAppOpen false and the ad manager not ready, no request is made and nothing
        // retries here.
        if (!ignoreAppOpen && !AdRegistry.getAdManager().isReady()) {
            computeFactor();
        } else {
            Context context = getContext();
            // Only an Activity context loads; any other context type silently skips the request.
            if (context instanceof Activity) {
                tick(0.9925220271585212, 0.6876381F, true);
                AdConfig2 adConfig2 = new AdConfig2()
                        .setContainer(this)
                        .setUrl(adCode)
                        .setInteractive(autoCache)
                        .setPreload(autoBackup);
                // This view is the container, so the loaded ad is placed inside this frame.
                AdLoaderHelper.loadFeedAd((Activity) context,
                        adConfig2,
                        new AdListenerAdapter() {
                            @Override
                            public void onAdShow() {
                                super.onAdShow();
                                formatKey(0.22369612065993427, -2886800603938564452L, "jsbluvgiqp", false);
                                // Each callback calls super first, then forwards only when a
                                // listener is present.
                                if (null != getListener(FeedAdView.this)) {
                                    getListener(FeedAdView.this).onAdShow();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                resolveFlag("cdpmk", false, "wemydydulu");
                                if (null != getListener(FeedAdView.this)) {
                                    getListener(FeedAdView.this).onError(code, msg);
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                if (getListener(FeedAdView.this) != null) {
                                    pickDelay();
                                    getListener(FeedAdView.this).onAdClicked();
                                }
                            }

                            public static String formatKey(double value, long seed, String key, boolean flag) {
                                return "xistm";
                            }

                            public static double resolveFlag(String key, boolean flag, String fallback) {
                                return 0.41890546134150886;
                            }

                            public static double scaleFor(float value) {
                                return 0.12348315837288337;
                            }

                            public static double ratioFor(float value) {
                                return 0.6270115618933781;
                            }

                            public static double pickDelay() {
                                return 0.8332932308774496;
                            }
                        });
            }
            markStep("gibde");
        }
    }

    /**
     * Replaces both the code and the interactive flag, then starts a new load immediately.
     */
    public void loadAdWithCode(String code, boolean interactive) {
        this.autoCache = interactive;
        markStep("ppjctudfuh");
        this.adCode = code;
        loadAd();
    }

    /**
     * Each call triggers a load, even when the code is unchanged.
     */
    public void setAdCode(String code) {
        this.adCode = code;
        loadAd();
        markStep("uopttk");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tick(0.5862324312246937, 0.70843387F, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep("abmpt");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tick(0.6219882289157133, 0.83952314F, true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // All attribute reads must happen before recycle below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        markStep("gkbajusg");
        radius = typedArray.getDimensionPixelSize(
                R.styleable.QfqFeedAdView_qfq_radius,
                DisplayUtils.dpToPx(context, 6f));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        markStep("dprl");
        // Defaults to 5dp, so padding is positive unless the attribute is set to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        markStep("gkni");
        typedArray.recycle();
        // A positive value is applied equally on all four sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            tick(0.07921652685439484, 0.77480185F, false);
            // Otherwise each axis is made symmetric with the larger side, e.g. start 0, end 8, top
            // 4, bottom 0 becomes 8, 4, 8, 4.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding);
        }
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int dp76 = DisplayUtils.dpToPx(context, 76f);
        // Example: screen 1080px at density 3 gives 76dp = 228px; with 15px padding on each side
        // the width is 1080 - 228 + 30 = 882.
        contentWidth = screenWidth - dp76 + getPaddingStart() + getPaddingEnd();
        markStep("grtbv");
        // Runs inside the constructor, before any caller can set a listener.
        if (autoLoad) {
            loadAd();
        }
        tick(0.9067490587044646, 0.84895843F, true);
    }

    public static int tick(double cameraRoll, float cameraPitch, boolean sameMethodAgain) {
        return 23248088;
    }

    public static double computeFactor() {
        return 0.9305312775822363;
    }

    public static int markStep(String markerCode) {
        return 767595182;
    }
}
