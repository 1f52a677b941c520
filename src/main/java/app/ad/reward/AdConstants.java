/*
 * Groups five int constants, 1 through 5, inside a nested ButtonType interface.
 */
package app.ad.reward;

public
interface AdConstants {

    public interface ButtonType {
        int TYPE_SINGLE = 1;
        int TYPE_DOUBLE = 2;
        int TYPE_TRIPLE = 3;
        int TYPE_QUAD = 4;
        int TYPE_QUINT = 5;
    }


}
