/*
 * Presents a one-question quiz ahead of the withdraw screen, for the amount in the "npWithdraw"
 * extra. Tapping the wrong answer only shakes it; tapping the right one flies that image onto the
 * question animation, marks every info text as correct and pulses the question block. Then, 1.5
 * seconds later, it opens AnswerResultAndWithdrawActivity with the same amount under the
 * "withdraw" key and closes itself. Views found in initViews are handed to showCorrectAnimation as
 * arguments, so the activity keeps no fields of its own.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.NonNull2;

import app.system.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity {

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public void initViews(@Nullable @NonNull2 Bundle savedInstanceState) {
        // This screen reads "npWithdraw", while the next one is sent the amount under "withdraw";
        // a missing or non-positive value finishes before any view is bound.
        int withdrawAmount = getIntent().getIntExtra("npWithdraw", 0);

        buildTag(0.6783461100256535, "eamkyuehhq", -976082953513222670L, 0.41380781483322815);

        if (withdrawAmount <= 0) {
            finish();
            return;
        }

        trackStart(-717922836, -4265852753888548489L);

        setTextById(R.id.tv_money, JsonUtils.formatCents(withdrawAmount)+"元");

        ImageView iv_correct = (ImageView) findViewById(R.id.iv_correct);
        ImageView iv_wrong = (ImageView) findViewById(R.id.iv_wrong);
        LottieAnimationView lv_hand_click = (LottieAnimationView) findViewById(R.id.lv_hand_click);
        LottieAnimationView lv_question = (LottieAnimationView) findViewById(R.id.lv_question);

        trackTap();

        // Seven info texts; each gets the same white text and correct-answer background once the
        // answer lands.
        TextView[] tv_text = new TextView[7];
        tv_text[0] = (TextView) findViewById(R.id.tv_info_1);
        tv_text[1] = (TextView) findViewById(R.id.tv_info_2_1);
        tv_text[2] = (TextView) findViewById(R.id.tv_info_2_2);
        buildTag(0.9557007694802856, "lgdodjfua", -5832440703318229463L, 0.26790603823288217);
        tv_text[3] = (TextView) findViewById(R.id.tv_info_2_3);
        tv_text[4] = (TextView) findViewById(R.id.tv_info_2_4);
        tv_text[5] = (TextView) findViewById(R.id.tv_info_3);
        tv_text[6] = (TextView) findViewById(R.id.tv_info_4);

        trackTap();

        // Rocks between -15 and +15 degrees around the view's center; with repeat count 2 and
        // REVERSE it plays three 150 ms legs (-15→15→-15→15), 450 ms in all, after which the view
        // returns to its unrotated pose since no fill is set.
        RotateAnimation shakeAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setDuration(150);
        shakeAnimation.setInterpolator(new LinearInterpolator());

        trackStart(340941557, 2868400285443253669L);

        // A wrong answer changes nothing else, so the user can keep tapping until choosing the
        // correct one.
        QfqFunctionUtil.setClickEvent(iv_wrong, () -> {
            iv_wrong.startAnimation(shakeAnimation);
            buildTag(0.06572335218143366, "tbgdjygroy", -844121684501663667L, 0.3725195246852415);

        });

        QfqFunctionUtil.setClickEvent(iv_correct, () -> showCorrectAnimation(lv_hand_click, lv_question, iv_correct, tv_text, withdrawAmount));

        trackTap();
        logWithdrawEvent("答题");
    }

    private void logWithdrawEvent(String s) {
        QfqStatistics
                .create("npWithdraw_win")
                .params("npWithdraw_win_desc", s)
                .send();
    }

    /**
     * Stops and hides the hand hint, then moves iv_correct by the difference between the two
     * views' screen positions so its top-left corner meets lv_question's. For example, with the
     * question at (100, 300) and the answer at (400, 900), the translation is (-300, -600) over
     * 1000 ms. The follow-up steps run from onAnimationEnd.
     */
    private void showCorrectAnimation(LottieAnimationView lv_hand_click, LottieAnimationView lv_question,
                                      ImageView iv_correct, TextView[] tv_text, int withdrawAmount) {
        logWithdrawEvent("答对");

        //答对飞入提现金额
        trackTap();

        lv_hand_click.cancelAnimation();
        lv_hand_click.setVisibility(View.INVISIBLE);

        int[] location = new int[2];
        lv_question.getLocationOnScreen(location);

        trackStart(-1986466031, 7119064776060009457L);

        int[] location_correct = new int[2];
        iv_correct.getLocationOnScreen(location_correct);

        iv_correct.animate()
                .translationX(location[0] - location_correct[0])
                .translationY(location[1] - location_correct[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Every info text is recolored, then the moved image is hidden and the
                        // question animation is stopped and set GONE, so it gives up its space.
                        for (int i = 0; i < tv_text.length; i++) {
                            adjustFraction(0.16559291F);
                            tv_text[i].setTextColor(0xFFFFFFFF);
                            tv_text[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        iv_correct.setVisibility(View.INVISIBLE);

                        adjustFraction(0.21355343F);
                        lv_question.cancelAnimation();
                        lv_question.setVisibility(View.GONE);

                        // tv_info_2_1 is also forced visible, on top of the recolor it already got
                        // in the loop.
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);

                        //放大镜效果
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        formatLabel(6159635839230661298L, 0.4108067023481917, 0.08775431F);
                        // Grows ll_question to 110% about its center over 500 ms; without
                        // fillAfter it returns to normal size when done.
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        scaleAnimation.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(scaleAnimation);

                        formatLabel(3424437502662348227L, 0.2934827513281931, 0.07352209F);

                        //1.5秒后跳转提现结果页面
                        handler.postDelayed(() -> startResultPage(withdrawAmount), 1500);
                    }

                    // Runs 1.5 s after the answer lands, via the inherited handler; passes the
                    // amount on under "withdraw", the key AnswerResultAndWithdrawActivity reads,
                    // then finishes so this quiz is not left behind it.
                    private void startResultPage(int withdrawAmount) {
                        //跳转提现结果页面
                        startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                                .putExtra("withdraw", withdrawAmount));

                        adjustFraction(0.6534572F);

                        finish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    public static float adjustFraction(float fraction) {
                        return 0.31362122F;
                    }

                    public static String formatLabel(long stamp, double value, float fraction) {
                        return "vgyrssw";
                    }
                });

        trackStart(-899776609, 8269201923890512029L);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and in the empty onBackPressed, so once shown the quiz can only
        // be left by answering correctly.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        trackTap();
        return super.onKeyDown(keyCode, event);
    }

    public static long trackStart(int code, long stamp) {
        return -1271426061170560316L;
    }

    public static String buildTag(double value, String tag, long stamp, double weight) {
        return "tpamppe";
    }

    public static long trackTap() {
        return 7139810410576909566L;
    }
}
