/*
 * Sets rounded corners either with one radius for all four or with separate radii in the order
 * top-left, top-right, bottom-left, bottom-right.
 */
package app.roundview;

public interface CornerRadiusSetter {
    void setCornerRadius(float r);

    void setCornerRadius(float lt, float rt, float lb, float rb);
}
