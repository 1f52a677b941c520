package vch.qqf.common.module.loaders;

import java.util.Map;

import app.usersetting.SettingFragmentModule;

/**
 * Module table of this app: each module class with the names its {@code @IdList} gives.
 * (The loaders of this family are named after the library part whose modules they list.)
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<?>> map) {
        // The key must equal a tab's config name for that tab to be built as this module.
        map.put("native_setting_v1", SettingFragmentModule.class);
    }
}
