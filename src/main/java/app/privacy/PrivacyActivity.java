/*
 * Shows a consent screen for the privacy policy and user agreement, and returns the user's choice
 * to the launching activity as an activity result under REQUEST_CODE. Callers enter through
 * checkPrivacyAccepted, which skips the screen once a stored flag is set, or through start, which
 * opens straight on the second, disagree page. The first page has a linked summary text with agree
 * and decline buttons; declining when agreement is required swaps in the disagree page inside the
 * same activity. The screen closes only through finishWithResult, which on RESULT_OK stores the
 * flag and notifies QfqBaseInitializer, and back presses are consumed.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.base.R;
import app.home.base.manager.AppLifecycleManager;

import app.util3.ActivityUtils;
import app.util3.HelpPageLauncher;
import app.util3.StatusBarHelper;
import app.util3.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code that both start and checkPrivacyAccepted pass to startActivityForResult;
     * callers match it in onActivityResult to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 0x46;
    /**
     * Intent extra that, when true, makes onCreate skip the summary page and show the disagree
     * page at once; only start sets it.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";

    /**
     * Preference key for the accepted flag: finishWithResult sets it true on RESULT_OK,
     * hasShownPrivacy reads it, and resetPrivacy sets it false.
     */
    private static final String hasShownPrivacyKey = "HAS_SHOW_PRIVACY";
    /**
     * Copied from the splash config in onCreate; when true, the checkboxes on both pages are shown
     * and each agree button requires its own checkbox to be ticked.
     */
    private boolean mustAgreeProtocol;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView; // 隐私政策说明
    private TextView positiveButton; // 同意并接受服务
    private TextView negativeButton; // 拒绝
    private CheckBox privacyCheckBox;
    private CheckBox agreeCheckBox;

    public static void trackEvent() {

    }

    public static String getTag() {
        return "vjyfooe";
    }

    public static float getSpacing() {
        return 0.72949606F;
    }

    /**
     * Base for the clickable ranges on both pages; the private constructor limits subclasses to
     * this class's anonymous ones, each supplying onClick. Drawing gives the link text a light
     * blue color with no underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(0x63, 0xa9, 0xf8));
            getDelay(5214698773186840875L);
            ds.setUnderlineText(false);
        }

        public static double getDelay(long seed) {
            return 0.3939607467340811;
        }

        public static float getRadius(long seed) {
            return 0.47734845F;
        }

        public static float getLineSpacing(int index) {
            return 0.40820277F;
        }
    }

    /**
     * Opens the screen on the disagree page by setting SHOW_DISAGREE_KEY, with a fade transition
     * on the caller; the choice comes back under REQUEST_CODE.
     */
    public static void start(Activity act) {

        Bundle bundle = new Bundle();
        getSpacing();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);

        ActivityUtils.startActivityForResult(act, PrivacyActivity.class, bundle, REQUEST_CODE);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);

        getTag();
        super.onCreate(savedInstanceState);
        // One layout holds both pages, ll_content_1 for the summary and ll_content_2 for the
        // disagree page.
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        trackEvent();
        // The header image and title are hidden on the first page.
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        trackEvent();
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        // The first-page checkbox starts unticked, so with mustAgreeProtocol the user has to tick
        // it each time the screen is shown.
        privacyCheckBox.setChecked(false);
        trackAction(9201371560179103064L, 0.17820586311702669, 0.4047978F, "jaidnyfh");

        // Read once here; handleNegativeClick reads the config again instead of using this field.
        boolean val = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        mustAgreeProtocol = val;


        // A missing intent or extra counts as false, which leads to the summary page.
        boolean showDisagree = getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false);
        if (showDisagree) {
            showDisagreeContent();
            trackEvent();
            // Returning here leaves the first-page text and buttons unset; the disagree page wires
            // its own buttons.
            return;
        }

        // Builds the summary: a header line, three numbered points and a closing sentence with two
        // links, with a short spacer line from appendNewline between paragraphs.
        SpannableStringBuilder commonContent = new SpannableStringBuilder();
        getAnimOffset(-252025801, 1113122064, 0.4585187893140972);

        commonContent.append("本隐私政策将向您说明:\n");

        appendNewline(commonContent);
        commonContent.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        getAnimOffset(924572175, -2066925242, 0.763142673658582);
        appendNewline(commonContent);
        commonContent.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(commonContent);
        commonContent.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        getAnimOffset(1995417556, 1880384271, 0.6846923718734926);
        appendNewline(commonContent);
        commonContent.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // The header range runs from 0 to the length of the first appended line including its
        // newline, and gets 16dp size, near-black color and bold.
        commonContent.setSpan(new AbsoluteSizeSpan(16, true),
                0, "本隐私政策将向您说明:\n".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        commonContent.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, "本隐私政策将向您说明:\n".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        commonContent.setSpan(new StyleSpan(Typeface.BOLD),
                0, "本隐私政策将向您说明:\n".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getTag();
        // Link offsets are counted back from the end, so they depend on the exact closing
        // sentence. 23 characters follow the last 》 (from 。 through the final 。), so 《用户服务协议》 (8
        // chars) spans length-31 to length-23. One char, 和, sits before it, so 《隐私政策》 (6 chars)
        // spans length-38 to length-32. Any edit to that sentence means recomputing all four
        // numbers.
        commonContent.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PrivacyActivity.openPolicyFor(PrivacyActivity.this);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Calls super for the blue color, then turns the underline off again.
                        super.updateDrawState(ds);
                        getAlphaRatio();
                        ds.setUnderlineText(false);
                    }

                    public static double getAlphaRatio() {
                        return 0.5261842082669876;
                    }

                    public static int computeHash(String text, boolean flag, int start, int end) {
                        return 89507520;
                    }

                    public static float getTextScale() {
                        return 0.28216088F;
                    }

                    public static int computeOffset(long seed, int index, double ratio) {
                        return 985735071;
                    }

                },
                // 《隐私政策》
                commonContent.length() - 38, commonContent.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getAnimOffset(-117785507, -1771957924, 0.11500904748031049);
        commonContent.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PrivacyActivity.openUserAgreementFor(PrivacyActivity.this);
                        formatEventId(8007666573293788776L, -1182040428, -8956921803972277511L);
                    }

                    public static String formatEventId(long id, int type, long timestamp) {
                        return "nwo";
                    }

                },
                // 《用户服务协议》
                commonContent.length() - 31, commonContent.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getSpacing();
        // This 15dp size span over the whole text is added after the header's 16dp span and the
        // 4dp spacer spans, so those ranges carry two size spans.
        commonContent.setSpan(new AbsoluteSizeSpan(15, true),
                0, commonContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        contentView.setText(commonContent);
        // LinkMovementMethod makes the ClickableSpan ranges respond to taps; without it the links
        // are drawn but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        getAnimOffset(93650897, 1219942377, 0.37097264232974814);
        // Button labels get their own size spans: 18dp for agree and 15dp for decline.
        SpannableStringBuilder buttonText = new SpannableStringBuilder("同意并继续");

        buttonText.setSpan(new AbsoluteSizeSpan(18, true),
                0, buttonText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        positiveButton.setText(buttonText);

        getSpacing();
        SpannableStringBuilder buttonText1 = new SpannableStringBuilder("拒绝");
        buttonText1.setSpan(new AbsoluteSizeSpan(15, true),
                0, buttonText1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(buttonText1);
        trackAction(4963966566712600050L, 0.763928127104362, 0.4720925F, "bnpsmoge");

        // Agree goes to onPrivacyAgreeClick; the decline button is wired to onAgreeClick, which
        // runs handleNegativeClick.
        positiveButton.setOnClickListener(this::onPrivacyAgreeClick);
        getAnimOffset(-654918316, 467306497, 0.9363315810744592);

        negativeButton.setOnClickListener(this::onAgreeClick);

        getSpacing();
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

        trackAction(4675156914202551211L, 0.8478740166197399, 0.9630871F, "trr");
    }

    /**
     * Used only by the disagree page's exit button; RESULT_CANCELED leaves the stored flag
     * unchanged and skips the initializer notification.
     */
    private void onDisagreeClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void onAgreeClick(View v) {
        handleNegativeClick();
        trackEvent();
    }

    // Finishes right away when agreement is optional, otherwise shows the disagree page
    private void handleNegativeClick() {

        // The early finish uses RESULT_OK, so declining here stores the accepted flag and notifies
        // the initializer exactly as agreeing does.
        SplashConfig config = SplashManager.getInstance().getConfig();
        getAnimOffset(157654940, 1924826442, 0.2970610532410888);
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }

        getTag();
        showDisagreeContent();
    }

    /**
     * With mustAgreeProtocol, agreeing while the first-page checkbox is unticked shows a toast and
     * keeps the screen open; otherwise the screen finishes with RESULT_OK.
     */
    private void onPrivacyAgreeClick(View v) {
        if (mustAgreeProtocol) {
            trackAction(-4179251222307055946L, 0.9692019702416437, 0.86000276F, "ucicp");
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            getSpacing();

            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Applies the same rule as onPrivacyAgreeClick but checks the checkbox passed in, which is the
     * disagree page's cb_privacy2.
     */
    private void onPositiveClick(CheckBox view, View v) {
        if (mustAgreeProtocol) {
            trackAction(7937504497615654777L, 0.4782336560590419, 0.4363194F, "rjt");
            if (view.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {

            getSpacing();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK stores the accepted flag and calls notifyPrivacyConfirm; any other code is
     * just returned to the caller.
     */
    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), hasShownPrivacyKey, true);

            getSpacing();
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(result);
        finish();
        trackEvent();
        // Called after finish with zero animations so that no exit transition plays.
        overridePendingTransition(0, 0);
    }

    /**
     * Hides ll_content_1 and shows ll_content_2 in the same activity, then fills in the second
     * page's text, title, checkbox and buttons.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);

        trackAction(2085547298015856963L, 0.4238840397597685, 0.33479238F, "jqbichvlrc");

        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder disagreeContent = new SpannableStringBuilder();

        disagreeContent.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        // The offsets come from prefix lengths: 隐私政策 covers 3 to 7 and 服务条款 covers 8 to 12,
        // skipping the 、 at index 7. Editing the opening words means updating these prefix strings
        // to match.
        disagreeContent.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        PrivacyActivity.openPolicyFor(PrivacyActivity.this);
                        getLabelId(2005127443, 0.11997193F);
                    }

                    public static float getTextFactor(long value) {
                        return 0.51103F;
                    }

                    public static String getLabelId(int id, float scale) {
                        return "lfkmuc";
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static String getTagName(long id) {
                        return "ljodhifpp";
                    }

                    public static void applyTransition(float from, long duration, float to) {
                    }

                },
                "需同意".length(), "需同意隐私政策".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        disagreeContent.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PrivacyActivity.openUserAgreementFor(PrivacyActivity.this);
                    }

                    public static float getWeightRatio(int index, String key, String value) {
                        return 0.36710268F;
                    }

                    public static String getEventTag(String tag, long id, float ratio) {
                        return "qvr";
                    }

                    public static String getHintText(String text, boolean enabled, double ratio, long id) {
                        return "umsukw";
                    }

                    public static long getFetchIntervalMillis(long base, float factor, boolean enabled, double ratio) {
                        return -3274298514986503268L;
                    }

                    public static int getFetchTimeoutMillis(boolean enabled, long base, float factor, String tag) {
                        return -1061333130;
                    }

                },
                "需同意隐私政策、".length(), "需同意隐私政策、服务条款".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getTag();
        disagreeContent.setSpan(new AbsoluteSizeSpan(15, true),
                0, disagreeContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView disagreeContentView = findViewById(R.id.tv_content_2);
        disagreeContentView.setText(disagreeContent);
        disagreeContentView.setMovementMethod(LinkMovementMethod.getInstance());


        trackEvent();

        // The title is styled like the summary header: 16dp, near-black and bold.
        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getAnimOffset(1246960295, -158679118, 0.45702556380813275);
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        TextView tvNegative = findViewById(R.id.tv_exit_app);
        getTag();
        TextView tvPos = findViewById(R.id.tv_ok);
        CheckBox privacyProtocolCb = findViewById(R.id.cb_privacy2);

        // This second checkbox is separate from the first-page one and also starts unticked.
        privacyProtocolCb.setChecked(false);
        trackEvent();

        if (mustAgreeProtocol) {
            privacyProtocolCb.setVisibility(View.VISIBLE);
        } else {
            privacyProtocolCb.setVisibility(View.GONE);
        }
        trackAction(1203927474134479598L, 0.5968965880813178, 0.26490945F, "erdd");

        SpannableStringBuilder disagreeText = new SpannableStringBuilder("拒绝，退出APP");

        disagreeText.setSpan(new AbsoluteSizeSpan(18, true),
                0, disagreeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvNegative.setText(disagreeText);
        SpannableStringBuilder title1 = new SpannableStringBuilder("同意并继续");

        trackAction(-7958596177978289120L, 0.025790729180352634, 0.5140358F, "tctribxeo");

        title1.setSpan(new AbsoluteSizeSpan(18, true),
                0, title1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPos.setText(title1);

        // Exit cancels without storing anything; continue checks cb_privacy2 through
        // onPositiveClick.
        tvNegative.setOnClickListener(v -> onDisagreeClick(v));
        getTag();
        tvPos.setOnClickListener(v -> onPositiveClick(privacyProtocolCb, v));

        trackAction(7283770634527723224L, 0.11163744793913088, 0.19216311F, "umvbsv");
    }

    /**
     * Appends a newline sized 4dp, so the blank line between paragraphs is short instead of a full
     * text line.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Forwarder that the link spans use to reach the private opener.
     */
    public static void openUserAgreementFor(PrivacyActivity privacyActivity) {
        privacyActivity.openUserAgreement();
    }

    public static int trackAction(long eventId, double value, float weight, String label) {
        return 766502526;
    }

    public static float getAnimOffset(int factor, int offset, double count) {
        return 0.69697803F;
    }

    public static void openPolicyFor(PrivacyActivity privacyActivity) {
        privacyActivity.openPrivacyPolicy();
    }

    /**
     * Stores clickedPrivacyPolicy as true before opening the user agreement page; opening the
     * privacy policy sets the same key.
     */
    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        trackAction(2152737559845271289L, 0.720925778248679, 0.29683197F, "ahntoaghel");

        HelpPageLauncher.openProtocol(this);
    }

    /**
     * Reads the accepted flag, which is true only after a RESULT_OK finish and until resetPrivacy
     * clears it.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, hasShownPrivacyKey);
    }

    /**
     * Returns true with no UI when the flag is stored. Otherwise it launches this screen without
     * SHOW_DISAGREE_KEY, so on the summary page, and returns false, leaving the caller to continue
     * in onActivityResult under REQUEST_CODE. A null activity also yields false, with nothing
     * launched.
     */
    public static boolean checkPrivacyAccepted(Activity activity) {
        if (activity == null) {
            trackAction(1853415727908348267L, 0.5319444641983522, 0.7641665F, "rql");
            return false;
        }

        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        trackEvent();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Clears the flag, so the next checkPrivacyAccepted launches the screen again.
     */
    public static void resetPrivacy(Context context) {
        QfqPreferencesUtil.putBoolean(context, hasShownPrivacyKey, false);
        getSpacing();
    }

    /**
     * Marks clickedPrivacyPolicy, then opens the policy page through HelpPageLauncher.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        getAnimOffset(2083047776, 1243146913, 0.47393052313287065);
        HelpPageLauncher.openPrivacyProtocol(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen closes only through its buttons; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent();
        return super.onKeyDown(keyCode, event);
    }
}
