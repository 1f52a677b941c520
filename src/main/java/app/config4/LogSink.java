/*
 * Receiver of a debug flag and a tag; MessageType is the implementation shown here.
 */
package app.config4;

public interface LogSink {
     void setDebugMode(boolean enabled);
     void setTag(String tag);

}
