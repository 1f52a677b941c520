/*
 * Base activity that, before the framework's onCreate, tints the status bar and settles screen
 * orientation, then creates a main-thread Handler and weak self reference, inflates getLayoutId
 * and calls initContent. Orientation requests skip fixed orientation on API level 26 when the
 * theme is translucent or floating, which is detected by reflection. Subclasses may opt out of
 * transition animations, and queued handler work is dropped on destroy.
 */
package app.sdk.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.home.base.R;

import annotation.NullableParam;

import app.util3.StatusBarHelper;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Bound to the main looper; null until onCreate runs, which is why onDestroy checks it.
     */
    public Handler handler;
    public WeakReference<BaseActivity2> selfRef;

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * Returns a Configuration orientation constant, not an ActivityInfo one; onCreate converts it
     * before requesting.
     */
    public int getDefaultOrientation(){
        return Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean clearFixedOrientation(){
        try{
            // Overwrites the activity's own ActivityInfo so its orientation becomes -1,
            // SCREEN_ORIENTATION_UNSPECIFIED; any reflection failure is printed and reported as
            // false.
            Field field=Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            traceMarker();
            ActivityInfo activityInfo=(ActivityInfo)field.get(this);
            activityInfo.screenOrientation=-1;
            field.setAccessible(false);
            return true;
        }catch(Exception e){
            traceMarker();
            e.printStackTrace();
            return false;
        }
    }

    private boolean hasTranslucentWindow(){//判断Activity是否处于透明样式
        boolean result=false;
        try{
            traceMarker();
            // Reads the platform's internal Window attribute array, resolves it against this
            // activity's theme, then asks ActivityInfo.isTranslucentOrFloating; any failure leaves
            // the result false.
            Class<?> styleableRClass=Class.forName("com.android.internal.R$styleable");
            Field windowFiled=styleableRClass.getField("Window");
            int[] windows=(int[])windowFiled.get(null);
            TypedArray typedArray=obtainStyledAttributes(windows);
            Method method=ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            traceMarker();
            result=(boolean)method.invoke(null,typedArray);
            method.setAccessible(false);
        }catch(Exception e){
            e.printStackTrace();
        }
        //result为true表示透明
        traceMarker();
        return result;
    }

    @Override
    public void finish(){
        super.finish();
        traceMarker();
        // Runs after super.finish so the zero animations replace the exit transition; the default
        // returns false, keeping the platform transition.
        if(shouldOverridePendingTransition()){
            overridePendingTransition(0,0);
        }
    }

    public boolean shouldOverridePendingTransition(){
        return false;
    }

    public int getThemeColor(){
        return getResources().getColor(R.color.main_theme_color);
    }

    @LayoutRes
    public abstract int getLayoutId();

    // Returns a fixed marker string; callers ignore the result.
    public static String traceMarker(){
        return "iewqxkdc";
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());//设置状态着色
        if(shouldOverridePendingTransition())overridePendingTransition(0,0);
        traceMarker();
        // On API level 26 with a translucent or floating theme the fixed orientation is cleared
        // rather than requested.
        if(Build.VERSION.SDK_INT==26&&hasTranslucentWindow()){
            clearFixedOrientation();
        }else if(this.getResources().getConfiguration().orientation!=getDefaultOrientation()){
            setRequestedOrientation(getDefaultOrientation()==Configuration.ORIENTATION_LANDSCAPE
                    ?ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:getDefaultOrientation());
        }
        traceMarker();
        super.onCreate(savedInstanceState);
        selfRef=new WeakReference<>(this);
        handler=new Handler(getMainLooper());
        traceMarker();
        // The layout is set before initContent so subclass code can find its views.
        setContentView(getLayoutId());
        initContent(savedInstanceState);
    }

    @Override
    public void onDestroy(){
        // A null token removes every pending callback and message.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        traceMarker();
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation){
        // Requests are silently dropped in the same case in which onCreate clears orientation, so
        // later calls cannot reinstate a fixed one.
        if(Build.VERSION.SDK_INT==26&&hasTranslucentWindow()){

        }else{
            super.setRequestedOrientation(requestedOrientation);
            traceMarker();
        }
    }

    /**
     * 判断是否处于销毁状态
     */
    public boolean isFinishingOrDestroyed(){
        return isFinishing()||isDestroyed();
    }

    public TextView setViewText(@IdRes int id, CharSequence text){
        // The id must exist in the current layout; the view is used without a null check.
        TextView textView=findViewById(id);
        traceMarker();
        textView.setText(text);
        return textView;
    }
}
