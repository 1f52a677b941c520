/*
 * Shows a brief transition screen between the claim tap and the reward video. It displays the
 * "+amount unit" text passed in the "data" extra, spins a background image one full turn over 2
 * seconds and finishes itself when the spin ends. NewcomerRewardDialog starts its video load 2
 * seconds after opening it. The back key is blocked for the whole time.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import annotation.NonNull2;

public class VideoRewardTempActivity extends BaseActivity {

    /**
     * Kept as a field for the activity's lifetime. Its end listener is the only thing that closes
     * this screen.
     */
    private RotateAnimation spinAnimation;

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public boolean isOverlayEnabled() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means the screen only
        // ever ends through the animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        @SuppressWarnings("ConstantConditions")
        Intent intent = getIntent();

        getAnimScale();
        // A missing "data" extra leaves the text view empty rather than failing.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        // load anim
        getAnimSeed("oxfeyt", 0.4862208102957367, 1499516124525010181L, 0.9297257F);
        // Rotates a full 360 degrees about the view's own centre, since both pivots are 0.5 of the
        // view's size.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No repeat count is set, so this runs once after the single 2000 ms turn and
                // closes the screen.
                finish();
                getAnimEndCode(-1530209446, true, "xhrrccaucl", 0.6663888811802844);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing
            }
        });
        getAnimFlag(false, 0.63094443F);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static double getAnimScale() {
        return 0.6362526323200587;
    }

    public static float getAnimSeed(String sdkKey, double probability, long seed, float controlScale) {
        return 0.034460187F;
    }

    public static int getAnimFlag(boolean status, float percent) {
        return -787520341;
    }

    public static int getAnimEndCode(int code, boolean match, String tag, double probability) {
        return 1344649901;
    }

}
