/*
 * Shows the text passed in the "data" extra over a background that turns once through 360 degrees
 * in 2 s, then closes itself when the rotation ends.
 */
package zalrorix.psjpf8.jekulri1.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.base.R;

import app.util3.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        StatusBarHelper.setStatusBarColor(this,Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent=getIntent();
        // Without an intent the text view keeps its layout text.
        if(intent!=null){
            String content=intent.getStringExtra("data");
            TextView tvContent=findViewById(R.id.tv_content);
            tvContent.setText(content);
        }

        // Rotates around the view's centre; with no repeat count it runs a single cycle.
        rotateAnimation=new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5f,
                RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation){

            }

            @Override
            public void onAnimationEnd(Animation animation){
                // The screen finishes itself only here, when the rotation completes.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation){

            }
        });

        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy(){
        // Stops the rotation if the screen is destroyed before it completes.
        if(rotateAnimation!=null){
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
