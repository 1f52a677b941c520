/*
 * Path-based interpolator for devices below API 21. The constructor walks the path once and stores
 * evenly spaced points in two parallel arrays that are never changed afterwards. getInterpolation
 * maps an x input to y by binary search over those samples plus linear interpolation.
 */
package app.ui.compat;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolatorApi14 implements Interpolator {

    private final float[] mX;
    private final float[] mY;


    public PathInterpolatorApi14(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(createPath(controlX1, controlY1, controlX2, controlY2));
    }

    /**
     * Samples by arc length roughly every 0.002 units, including both ends. A straight diagonal
     * from (0,0) to (1,1), about 1.414 long, gives 708 points. Lookups assume x never decreases
     * along the path.
     */
    public PathInterpolatorApi14(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        final float precision = 0.002f;
        int numPoints = (int) (pathLength / precision) + 1;

        mX = new float[numPoints];
        mY = new float[numPoints];

        float[] position = new float[2];

        for (int i = 0; i < numPoints; i++) {
            float t = i * pathLength / (numPoints - 1);
            pathMeasure.getPosTan(t, position, null);
            mX[i] = position[0];
            mY[i] = position[1];
        }

    }

    private static Path createPath(float controlX1, float controlY1,
            float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        } else if (input >= 1) {
            return 1;
        }

        int startIndex = 0;
        int endIndex = mX.length - 1;

        // Narrows to two adjacent samples that bracket input, relying on x rising with index.
        while (endIndex - startIndex > 1) {
            int mid = (startIndex + endIndex) / 2;
            if (input < mX[mid]) {
                endIndex = mid;
            } else {
                startIndex = mid;
            }
        }

        float xRange = mX[endIndex] - mX[startIndex];
        // Equal x values mark a vertical stretch, where dividing would fail, so the start y is
        // returned.
        if (xRange == 0) {
            return mY[startIndex];
        }

        float tInRange = input - mX[startIndex];
        float fraction = tInRange / xRange;

        float startY = mY[startIndex];
        float endY = mY[endIndex];

        // Example: samples (0.50, 0.60) and (0.52, 0.64) with input 0.51 give fraction 0.5 and
        // result 0.62.
        return startY + (fraction * (endY - startY));
    }
}
