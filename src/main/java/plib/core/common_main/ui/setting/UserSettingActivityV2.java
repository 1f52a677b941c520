/*
 * Uses the same container pattern as the settings activity but fills it with the withdraw
 * fragment's default instance. It also uses the dark back icon and reports ad position 0.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import fragment.WithdrawFragment;

public class UserSettingActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // Added only on a fresh start, because with saved state the fragment manager brings the
        // old fragment back; the tag matches the settings screen's.
        if (fragment != null && savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return WithdrawFragment.newDefaultInstance();
    }

    @Override
    public int getAdPosition() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return plib.core.common.R.mipmap.default_btn_back_dark;
    }

}
