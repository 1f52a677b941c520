/*
 * Callback interface that receives console text, which JsBridge.receiveConsole forwards to it.
 */
package app.jsbridge;

public interface ConsoleListener {

    void onConsole(String message);
}
