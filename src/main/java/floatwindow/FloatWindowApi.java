/*
 * Contract for one floating view: create it, attach and detach it as activities start and stop,
 * track activity creation and destruction, set its click listener and remove it.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowApi {
    
    void handleCreated(Activity activity);
    
    void remove();
    
    void attachToActivity(Activity activity);
    
    void createView(Context context);
    
    void setClickListener(View.OnClickListener listener);
    
    void handleDestroyed(Activity activity);
    
    void detachFromActivity(Activity activity);
}
