/*
 * Single-method listener that receives an error as a message string.
 */
package ad.nativeview;

public interface AdErrorListener {
    void onError(String msg);
}
