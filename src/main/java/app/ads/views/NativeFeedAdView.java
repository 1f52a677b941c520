/*
 * A FrameLayout that hosts a native feed ad in a layout chosen by attribute, loaded through
 * AdLoaderHelper. The constructor reads the ad code, layout id and flags, inflates that layout
 * into itself, makes the padding symmetric and, unless disabled, calls loadAd. loadAd defers to
 * the UI queue; showAd then reads the size of the tagged main image, hides this view and hands the
 * size, layout and container to the loader. Ad events are relayed to an optional QfqFeedAdapter
 * listener. When centerHorizontal is set, any layout params given to the view are changed to
 * centre it horizontally in its parent.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.AdRegistry;
import app.home.base.BaseApplication;
import app.home.base.R;
import app.ads.loader.impl.AdLoaderHelper;
import app.util4.DisplayUtils;

import ad.nativeview.QfqFeedAdapter;

/**
 * 原生信息流广告控件
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Optional receiver of the error, show and open events relayed from the loader; it may be
     * null.
     */
    private QfqFeedAdapter listener;

    /**
     * Layout inflated into this view and passed to the loader. loadAd looks in it for a view
     * tagged with the qfq_tag_gm_native_mainImage string.
     */
    private int layoutId;

    private String adCode;

    private boolean removeIfClicked;

    /**
     * When true, loadAd skips the AdRegistry readiness check.
     */
    private boolean ignoreAppOpen;

    private boolean autoCache;

    /**
     * Defaults to true; it is read once in the constructor and applied in setLayoutParams.
     */
    private final boolean centerHorizontal;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(0.11938256F, -1374770926, "mngejd", 0.18007017941367676);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track(0.9667974F, -822727166, "uhreg", 0.468855902469277);
        // 读取配置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The padding attribute defaults to 5dp when it is unset.
        int paddingGlobal = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));
        track(0.15898114F, -1406096898, "hpc", 0.8685042685016486);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        track(0.77070457F, 2038653370, "jfwrnbhk", 0.7462579305293744);
        typedArray.recycle();
        // 加载视图
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied to all four sides. Otherwise the larger of start/end and
        // the larger of top/bottom are mirrored, so start 8 and end 2 become 8 on both sides.
        if (paddingGlobal > 0) {
            track(0.3128345F, 1110779965, "ayhoayngsx", 0.27659465586302034);
            setPadding(paddingGlobal, paddingGlobal, paddingGlobal, paddingGlobal);
        } else {
            int maxPaddingLR = Math.max(getPaddingStart(), getPaddingEnd());
            int maxPaddingTB = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(maxPaddingLR, maxPaddingTB, maxPaddingLR, maxPaddingTB);
        }
        track(0.65437084F, 1640905606, "ygbhbt", 0.2684941747280054);
        if (autoLoad) {
            // 加载广告
            loadAd();
        }
    }

    public static void track(float ratio, int seed, String key, double weight) {

    }

    private void showAd(ImageView imageView, Activity activity) {
        // 加载广告
        int adWidth = imageView.getWidth();
        track(0.42903703F, -968810160, "nuvv", 0.13809433600527765);
        int height = imageView.getHeight();
        // The view is hidden before the request; in this class, only loadAd lifts GONE, and then
        // only to INVISIBLE.
        setVisibility(GONE);

        AdLoaderHelper.loadNativeFeed(activity, layoutId, this, removeIfClicked, adWidth, height, adCode, new QfqFeedAdapter() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                pollDelay("dcavsy", 0.40205869171063546, 0.01974122648808363, -1963811099);
                // On error the view stays gone, and the same code and message go to the listener.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                cacheLabel(1854690984, "sqeu", 0.7867659345189885);
            }

            @Override
            public void reportOpen() {
                if (listener != null) {
                    listener.reportOpen();
                }
                retryDelay(-6425607364967465216L, 0.3323763F);
            }

            public static double spacingRatio(int seed, float ratio, boolean flag) {
                return 0.146659691737285;
            }

            public static String cacheLabel(int seed, String key, double weight) {
                return "ankvxd";
            }

            public static long pollDelay(String key, double base, double factor, int seed) {
                return -6537144653344113951L;
            }

            public static float scaleValue(double base, String key, float ratio, String label) {
                return 0.08906007F;
            }

            public static long retryDelay(long delay, float ratio) {
                return 8710883795004567894L;
            }
        });

        track(0.25934643F, -541506751, "xnvu", 0.592199489843766);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other type passes
     * through untouched.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            track(0.86879474F, 572444708, "glmdgx", 0.7797245113298126);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            track(0.56055886F, -711224359, "lmptk", 0.5178301619519324);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track(0.11515045F, -2083664146, "ancmayv", 0.8485711312492492);
        // A background is removed on the first draw, so one set in XML or code shows only until
        // then.
        if (getBackground() != null) {
            setBackground(null);
        }
        track(0.12851167F, 1484982495, "fmuwdeo", 0.13700592331429096);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is applied to the params before super receives them, so the parent lays the
        // view out with the updated gravity or rule.
        if (centerHorizontal) {
            track(0.60163546F, -1484647861, "lhygwsnv", 0.04518480358922683);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(QfqFeedAdapter listener) {
        this.listener = listener;
        track(0.050684452F, -1420998487, "oomc", 0.28990590631325985);
    }

    public void loadAd() {
        // Loading proceeds only when ignoreAppOpen is set or the registered ad manager reports
        // ready; otherwise the method returns and does not retry.
        if (ignoreAppOpen || AdRegistry.getAdManager().isReady()) {
            Activity context = getContext() instanceof Activity ? (Activity) getContext() : null;
            // Non-activity contexts and finishing or destroyed activities skip loading entirely.
            if (context != null && !context.isDestroyed() && !context.isFinishing()) {
                track(0.70306206F, 499511458, "clkbddu", 0.14518929073397102);
                // Changing GONE to INVISIBLE lets the view take part in layout, so the image can
                // get a real size while still not being shown.
                if (getVisibility() == GONE) {
                    setVisibility(INVISIBLE);
                }
                // The image is found by a tag string read from resources, so the layout given by
                // layoutId must carry that tag.
                ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                // Posting runs showAd later on the UI thread instead of now, when the image can
                // still report a width and height of 0.
                imageView.post(() -> showAd(imageView, context));
            }
        } else {
            track(0.2745105F, 935116140, "muscrcnbc", 0.1735077489035396);
            return;
        }
        track(0.9629915F, -1194317518, "jrqu", 0.3516572867305551);
    }

    /**
     * The new code only affects loads started afterwards; changing it does not trigger a reload.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        track(0.4489159F, 657271132, "vldu", 0.9691884365268699);
    }
}
