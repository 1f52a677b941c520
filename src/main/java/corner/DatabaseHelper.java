package corner;

/**
 * A view whose corners can be rounded from code.
 */
public interface DatabaseHelper {
    /**
     * The radius is in pixels; implementers rebuild the clip and redraw.
     */
    void setCornerRadius(float radius);
}
