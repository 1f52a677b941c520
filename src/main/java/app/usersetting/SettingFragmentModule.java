/*
 * Tags this module with the id native_setting_v1 through IdList, and createFragment returns a new
 * UserSettingFragment from its factory; constantSeed returns one fixed long whatever its
 * arguments.
 */
package app.usersetting;

import androidx.fragment.app.Fragment;

import app.annotation.IdList;

import vch.qqf.common.module.QfqFragmentModule;

@IdList(ids = "native_setting_v1")
public class SettingFragmentModule extends QfqFragmentModule {

    public static long constantSeed(boolean overrideFgId, boolean isManagedProfile, double intFloatRatio) {
        return -329293755856508443L;
    }

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
