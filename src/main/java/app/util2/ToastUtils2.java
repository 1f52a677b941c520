/*
 * Shows a short toast using the current top activity as context, silently skipping when no
 * activity is held or the text is null or empty.
 */
package app.util2;

import android.text.TextUtils;
import android.widget.Toast;

import activity.TopActivityHolder;

public class ToastUtils2 {

    public static void showToast(String text) {
        if (TopActivityHolder.getInstance().getActivity() == null) {
            return;
        }
        if(TextUtils.isEmpty(text)){
            return;
        }
        Toast.makeText(TopActivityHolder.getInstance().getActivity(), text, Toast.LENGTH_SHORT).show();
    }

}
