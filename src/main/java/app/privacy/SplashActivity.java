/*
 * Hosts a full-screen splash ad and closes itself once the shared SplashManager reports the splash
 * as finished. A caller launches it through start() with a code, a full-splash flag and a backup
 * flag as intent extras. onCreate reads those extras, prepares the container view and registers a
 * finishing listener before asking SplashManager to load the ad. The back key is swallowed, so the
 * listener's onFinish is the only exit the code provides.
 */
package app.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.base.R;

import annotations.NonNull2;

import listener.SplashListener;

import app.util3.StatusBarHelper;

public class SplashActivity extends FragmentActivity {

    /**
     * Starts as SPLASH but is overwritten from the "splash_code" extra whenever an intent exists,
     * which can leave it null if the extra is missing; any value other than SPLASH reaches
     * SplashManager as otherSplash = true.
     */
    private String splashCode = SplashManager.SPLASH;
    private boolean fullSplash;
    private boolean backupFlag;

    /**
     * The extra keys set here must match the ones onCreate reads, or the activity falls back to
     * SPLASH, false and false.
     */
    public static void start(Activity activity, String code, boolean fullSplash, boolean backup) {
        Intent intent = new Intent(activity, SplashActivity.class)
                .putExtra("splash_code", code)
                .putExtra("full_splash", fullSplash);
        logTrace(0.23822603029359957);
        activity.startActivity(intent.putExtra("backup", backup));
    }

    public static void logMarker(String first, String second, String third) {

    }

    public static long logStat(long l, int i, int i1, String s) {
        return -9060985383877786715L;
    }

    public static long logTrace(double v) {
        return 3555112258578622830L;
    }

    public SplashActivity() {
        logTrace(0.5406564045013348);
    }

    /**
     * Left empty so the back press cannot close the splash before SplashManager calls onFinish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;//拦截back事件
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Zero resources disable the window animation when the splash appears.
        overridePendingTransition( 0, 0 );
        logTrace(0.6371005973027069);
        StatusBarHelper.makeFullScreen(this);
        super.onCreate(savedInstanceState);
        // 去标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logStat(-1439974251440336666L, 1463417858, -1810486585, "gammsmhb");
        setContentView(R.layout.activity_qfq_splash_cover);


        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            fullSplash = getIntent().getBooleanExtra("full_splash", false);
            logTrace(0.172616075298048);
            backupFlag = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup container = findViewById(R.id.splash_container);
        logTrace(0.7845539132047501);
        container.setTag("SPLASH_CONTAINER_TAG");
        // SplashManager subtracts the container's bottom padding from the ad height, so clearing
        // the padding gives the ad the full screen height.
        if (fullSplash) {
            container.setPadding(0, 0, 0, 0);
        }

        // Registered before loading starts so that a finishSplash fired synchronously inside
        // loadSplash, such as for an ignored code or a null ad, still closes this activity.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onResult(String pushSwitch, String code, String channelName) {

            }

            @Override
            public void onFinish(int result) {
                // Calling overridePendingTransition right after finish suppresses the exit
                // animation as well.
                finish();

                overridePendingTransition( 0, 0 );
            }
        });
        logStat(6990713756827565046L, 446572720, -1361491780, "svutcuihnr");
        // A true backupFlag becomes the "##backup" channel, which loads an interstitial instead of
        // a splash ad and arms no load timeout.
        SplashManager.getInstance().showSplashWithBackup(this, container, splashCode, !SplashManager.SPLASH.equals(splashCode), backupFlag);

    }
}
