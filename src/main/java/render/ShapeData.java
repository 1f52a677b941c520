package render;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** A path shape: the point it starts at, its cubic segments in order, and whether it is closed. */
public class ShapeData {
  private final PointF startPoint;
  private final List<CurveData> curves;
  private final boolean closed;

  public ShapeData(PointF startPoint, boolean closed, List<CurveData> curves) {
    this.startPoint = startPoint;
    this.closed = closed;
    // The list is copied, so later changes to the caller's list leave the shape alone. The
    // CurveData objects are shared, and getCurves returns this copy itself.
    this.curves = new ArrayList<>(curves);
  }

  public PointF getStartPoint() {
    return startPoint;
  }

  public List<CurveData> getCurves() {
    return curves;
  }

  public boolean isClosed() {
    return closed;
  }
}
