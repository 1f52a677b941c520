/*
 * Returns one fixed double whatever arguments are passed.
 */
package app.activityresult;

public final class ConstantValues {
    public static double getConstant(float first, int index, float second) {
        return 0.8440626808739184;
    }
}
