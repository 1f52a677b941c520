/*
 * Math helpers for animation and path code: floor modulo, linear interpolation, clamping, range
 * tests and point addition, plus converting ShapeData into a Path and collecting matching key
 * paths. setPathFromShape keeps the previous vertex in a static PointF that every call overwrites.
 */
package graphics.util;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

import model.UserManager;
import render.CurveData;
import render.KeyPath;
import render.ShapeData;

public class PathMathUtils {
    private static PointF lastPoint = new PointF();

    /**
     * Only when keyPath matches the manager's key at this depth is the partial path extended with
     * that key, resolved against the manager and collected.
     */
    public static void addResolvedKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath partialKeyPath, UserManager userManager) {
        if (keyPath.matchesKey(userManager.getKey(), depth)) {
            accumulator.add(partialKeyPath.addKey(userManager.getKey()).resolve(userManager));
        }
    }

    // Integer division rounded toward negative infinity.
    private static int floorDivInt(int x, int y) {
        int quotient = x / y;
        // XOR leaves the sign bit clear exactly when x and y have the same sign.
        int sameSign = (x ^ y) >= 0 ? 1 : 0;
        int remainder = x % y;
        // floorDivInt(-7, 2): the quotient -3 is truncated toward zero, the signs differ and the
        // remainder is -1, so the result is -4.
        return sameSign == 0 && remainder != 0 ? quotient - 1 : quotient;
    }

    private static int floorModInt(int x, int y) {
        // floorModInt(-7, 2) = -7 - (-4×2) = 1; the result takes the sign of y.
        return x - (floorDivInt(x, y) * y);
    }

    public static int floorMod(float x, float y) {
        // Both floats are truncated to int first, and the result is an int: floorMod(-10f, 100f)
        // is 90.
        return floorModInt((int) x, (int) y);
    }

    public static float lerp(float start, float end, float fraction) {
        // A fraction of 0 gives start and 1 gives end; values outside 0..1 extrapolate.
        return start + (fraction * (end - start));
    }

    public static double lerpDouble(double start, double end, double fraction) {
        return start + (fraction * (end - start));
    }

    public static int lerpInt(int start, int end, float fraction) {
        // The cast truncates toward zero: lerpInt(0, 10, 0.25f) computes 2.5 and returns 2.
        return (int) (((float) start) + (fraction * ((float) (end - start))));
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max, min is returned.
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static void setPathFromShape(ShapeData shapeData, Path path) {
        path.reset();
        PointF startPoint = shapeData.getStartPoint();
        path.moveTo(startPoint.x, startPoint.y);
        lastPoint.set(startPoint.x, startPoint.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CurveData curveData = (CurveData) shapeData.getCurves().get(i);
            PointF controlPoint1 = curveData.getControlPoint1();
            PointF controlPoint2 = curveData.getControlPoint2();
            PointF vertex = curveData.getVertex();
            // When the first control point equals the previous vertex and the second equals the
            // new vertex, the cubic is a straight segment and is drawn with lineTo.
            if (controlPoint1.equals(lastPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            // Each curve starts where the previous one ended, so the vertex is kept for the next
            // comparison.
            lastPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.isClosed()) {
            path.close();
        }
    }
}
