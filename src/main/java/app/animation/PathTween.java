/*
 * Maps a single driving offset onto a polyline of Position points and stores the resulting point
 * in resultX and resultY. parseTag reads the offset expressions and the points, then picks the
 * axis: when the first and last points are farther apart in y than in x, the path counts as
 * vertical. update then feeds height into interpolateX for vertical paths, or width into
 * interpolateY otherwise. Each of these measures the offset from the first point, clamps or
 * extrapolates past the ends, and adds xOffset and yOffset. The getters only return the values
 * from the last update.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.engine.EngineContext;
import app.expression.Expression;

public class PathTween {
    private EngineContext context;
    /**
     * Kept in document order; the interpolation code reads it by index and never reorders it.
     */
    private ArrayList<PositionPoint> positions;
    /**
     * Set only in parseTag, and only ever to true.
     */
    private boolean isVertical;
    private Expression xOffset;
    private Expression yOffset;
    private float resultX;
    private float resultY;

    public PathTween(EngineContext context) {
        this.context = context;
        positions = new ArrayList<>();
    }

    public float getResultX() {
        return resultX;
    }

    public float getResultY() {
        return resultY;
    }

    public static class PositionPoint {
        public Expression x;
        public Expression y;

        public PositionPoint(Expression x, Expression y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Must be called with the parser on the opening tag, because the x and y attributes read first
     * come from that tag and become the overall offsets. At least one Position is needed before
     * the closing tag, since positions.get(0) is read there.
     */
    public boolean parseTag(XmlPullParser parser, String tag) {
        try {
            xOffset = new Expression(context, null, parser.getAttributeValue(null, "x"), 0f, null, true);
            yOffset = new Expression(context, null, parser.getAttributeValue(null, "y"), 0f, null, true);

            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Position")) {
                            PositionPoint point = new PositionPoint(
                                    new Expression(context, null, parser.getAttributeValue(null, "x"), 0f, null, true),
                                    new Expression(context, null, parser.getAttributeValue(null, "y"), 0f, null, true));
                            positions.add(point);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals(tag)) {
                            PositionPoint firstPoint = positions.get(0);
                            PositionPoint lastPoint = positions.get(positions.size() - 1);
                            // Example: first point (0, 0) and last (30, 100) give |0-30| = 30 <
                            // |0-100| = 100, so the path is vertical and update will use height.
                            if (Math.abs(firstPoint.x.getValue() - lastPoint.x.getValue()) < Math.abs(firstPoint.y.getValue() - lastPoint.y.getValue())) {
                                isVertical = true;
                            }
                            return true;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException er) {
            er.printStackTrace();
        }
        return false;
    }

    /**
     * The driving value is width for horizontal paths and height for vertical ones; the other
     * argument is ignored.
     */
    public void update(float width, float height, boolean extrapolate) {
        if (!isVertical) {
            interpolateY(width, extrapolate);
        } else {
            interpolateX(height, extrapolate);
        }
    }

    /**
     * Computes y for x = first listed x + w. Example: points with x 0, 10, 20 and y 0, 5, 25, and
     * w = 15, give x = 15. That lies in segment 10..20 with ratio 0.5, so resultY = 5 + 0.5 * 20 =
     * 15 plus yOffset, and resultX = 15 plus xOffset.
     */
    private void interpolateY(float w, boolean extrapolate) {
        float x = positions.get(0).x.getValue() + w;
        PositionPoint first = positions.get(0);
        float x1 = first.x.getValue();
        PositionPoint last = positions.get(positions.size() - 1);
        float x2 = last.x.getValue();
        PositionPoint pt1 = null;
        PositionPoint pt2 = null;
        // After this, x1 and x2 are the smaller and larger of the two end x values, so the range
        // checks below also work for paths listed right to left.
        if (x1 > x2) {
            // 只交换本地的首尾点，列表保持不变
            PositionPoint swaper = last;
            last = first;
            first = swaper;
            float swapValue = x2;
            x2 = x1;
            x1 = swapValue;
        }
        // Without extrapolation, an x beyond either end clamps to that end point, and both results
        // come from the stored point rather than from x.
        if (x <= x1 && !extrapolate) {
            resultX = first.x.getValue() + xOffset.getValue();
            resultY = first.y.getValue() + yOffset.getValue();
        } else if (x >= x2 && !extrapolate) {
            resultX = last.x.getValue() + xOffset.getValue();
            resultY = last.y.getValue() + yOffset.getValue();
        } else if (x <= x1 && extrapolate) {
            pt1 = positions.get(0);
            pt2 = positions.get(1);
            float ratio = (x - pt1.x.getValue()) / (pt2.x.getValue() - pt1.x.getValue());
            resultX = x + xOffset.getValue();
            resultY = pt1.y.getValue() + ratio * (pt2.y.getValue() - pt1.y.getValue()) + yOffset.getValue();
        } else if (x >= x2 && extrapolate) {
            // When the ends were swapped, last is the first listed point, so the high side extends
            // the first segment; otherwise it extends the final one. Example: x 0, 10, 20 with x =
            // 25 uses points 10 and 20 with ratio (25-10)/10 = 1.5.
            pt1 = last == positions.get(0) ? positions.get(0) : positions.get(positions.size() - 2);
            pt2 = last == positions.get(0) ? positions.get(1) : positions.get(positions.size() - 1);
            float ratio = (x - pt1.x.getValue()) / (pt2.x.getValue() - pt1.x.getValue());
            resultX = x + xOffset.getValue();
            resultY = pt1.y.getValue() + ratio * (pt2.y.getValue() - pt1.y.getValue()) + yOffset.getValue();
        } else {
            // Takes the first segment whose end x values bracket x inclusively, tested by a
            // product of differences at or below zero. For x = 15 with x 0, 10, 20, the first
            // segment gives 15 * 5 = 75 and the second 5 * -5 = -25, so the search stops there. If
            // no segment matches, the final segment is used.
            for (int i = 0; i < positions.size() - 1; i++) {
                pt1 = positions.get(i);
                pt2 = positions.get(i + 1);
                if ((x - pt1.x.getValue()) * (x - pt2.x.getValue()) <= 0f) {
                    break;
                }
            }
            float ratio = (x - pt1.x.getValue()) / (pt2.x.getValue() - pt1.x.getValue());
            resultX = x + xOffset.getValue();
            resultY = pt1.y.getValue() + ratio * (pt2.y.getValue() - pt1.y.getValue()) + yOffset.getValue();
        }
    }

    /**
     * Same scheme as interpolateY with the axes exchanged: y = first listed y + h drives the
     * search, resultY is y plus yOffset, and resultX is interpolated from the bracketing or
     * extended segment.
     */
    private void interpolateX(float h, boolean extrapolate) {
        float y = positions.get(0).y.getValue() + h;
        PositionPoint first = positions.get(0);
        float y1 = first.y.getValue();
        PositionPoint last = positions.get(positions.size() - 1);
        float y2 = last.y.getValue();
        if (y1 > y2) {
            // 只交换本地的首尾点，列表保持不变
            PositionPoint swaper = last;
            last = first;
            first = swaper;
            float swapValue = y2;
            y2 = y1;
            y1 = swapValue;
        }
        if (y <= y1 && !extrapolate) {
            resultX = first.x.getValue() + xOffset.getValue();
            resultY = first.y.getValue() + yOffset.getValue();
        } else if (y >= y2 && !extrapolate) {
            resultX = last.x.getValue() + xOffset.getValue();
            resultY = last.y.getValue() + yOffset.getValue();
        } else if (y <= y1 && extrapolate) {
            PositionPoint pt1 = positions.get(0);
            PositionPoint pt2 = positions.get(1);
            float ratio = (y - pt1.y.getValue()) / (pt2.y.getValue() - pt1.y.getValue());
            resultX = pt1.x.getValue() + ratio * (pt2.x.getValue() - pt1.x.getValue()) + xOffset.getValue();
            resultY = y + yOffset.getValue();
        } else if (y >= y2 && extrapolate) {
            PositionPoint pt1 = last == positions.get(0) ? positions.get(0) : positions.get(positions.size() - 2);
            PositionPoint pt2 = last == positions.get(0) ? positions.get(1) : positions.get(positions.size() - 1);
            float ratio = (y - pt1.y.getValue()) / (pt2.y.getValue() - pt1.y.getValue());
            resultX = pt1.x.getValue() + ratio * (pt2.x.getValue() - pt1.x.getValue()) + xOffset.getValue();
            resultY = y + yOffset.getValue();
        } else {
            PositionPoint pt1 = null;
            PositionPoint pt2 = null;
            for (int i = 0; i < positions.size() - 1; i++) {
                pt1 = positions.get(i);
                pt2 = positions.get(i + 1);
                if ((y - pt1.y.getValue()) * (y - pt2.y.getValue()) <= 0f) {
                    break;
                }
            }
            float ratio = (y - pt1.y.getValue()) / (pt2.y.getValue() - pt1.y.getValue());
            resultX = pt1.x.getValue() + ratio * (pt2.x.getValue() - pt1.x.getValue()) + xOffset.getValue();
            resultY = y + yOffset.getValue();
        }
    }
}
