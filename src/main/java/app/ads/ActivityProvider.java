/*
 * Lets ad code reach the current Activity and Fragment, and ask for an error page identified by a
 * tag and an int code.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getCurrentActivity();
    Fragment getFragment();
    void showErrorPage(String tag, int code);
}
