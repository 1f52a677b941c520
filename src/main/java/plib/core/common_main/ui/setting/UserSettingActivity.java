/*
 * Hosts the user settings fragment in a container and sets up back navigation each time the screen
 * starts; subclasses can swap the fragment by overriding createFragment.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.usersetting.UserSettingFragment;

/**
 * 个人设置
 */
public class UserSettingActivity extends BaseActivity {

    @Override
    public boolean hasStatusBarSpace() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only on first creation avoids stacking a second copy. A null fragment leaves the
        // container empty.
        if (fragment != null && savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupBackNavigation();
    }

    /**
     * 调用子类实现、填充fragment
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

}
