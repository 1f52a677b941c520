/*
 * Callback that hands over a single int position through onPosition.
 */
package app.ads;

public interface IndexListener {
    void onPosition(int index);

}
