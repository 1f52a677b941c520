package render;

import android.graphics.PointF;

/** One cubic segment of a shape: its two control points and the vertex it ends at. */
public class CurveData {
  /**
   * The points are stored as given, not copied, so changing a PointF later changes this segment.
   */
  private final PointF controlPoint1;
  private final PointF controlPoint2;
  private final PointF vertex;

  public CurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  public PointF getControlPoint1() {
    return controlPoint1;
  }

  public PointF getControlPoint2() {
    return controlPoint2;
  }

  public PointF getVertex() {
    return vertex;
  }
}
