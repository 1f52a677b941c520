/*
 * Builds this module's tab fragment by giving a user-center fragment a bundle of two ad gap times.
 * The static helpers ignore their arguments.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.user.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();

        check("hefdy");
        // Both gap times are fixed at 65.
        int feedAdGapTime = 65;
        args.putInt("feedAdGapTime", feedAdGapTime);
        int dialogAdGapTime = 65;
        args.putInt("dialogAdGapTime", dialogAdGapTime);
        return UserCenterFragment2.newInstance(args);
    }

    public static void adjustScale(double value) {
    }
    public static boolean check(String value) {
        return true;
    }


}
