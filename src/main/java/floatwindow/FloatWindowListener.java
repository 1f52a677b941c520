/*
 * Adapter that lets the app lifecycle manager drive the float window: setDebugMode forwards its
 * flag to requestShow with the stored config, so true leads to show, and setTag hands the string
 * to LogDispatcher.
 */
package floatwindow;

import app.config4.LogDispatcher;
import app.config4.LogSink;

public final class FloatWindowListener implements LogSink {
    public final FloatWindowManager floatWindowManager;
    public final FloatWindowConfig cfg;
    
    
    public FloatWindowListener(FloatWindowManager manager, FloatWindowConfig config){
        this.floatWindowManager = manager;
        this.cfg = config;
    }
    
    @Override
    public final void setDebugMode(boolean ready){
        this.floatWindowManager.requestShow(cfg, ready);
    }
    
    
    @Override
    public void setTag(String s) {
        LogDispatcher.dispatchConfig(this, s);
    }
    
}
