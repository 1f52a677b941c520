/*
 * Static helpers for drawing code: closing streams, measuring and testing matrices, caching
 * display density, scaling bitmaps, building and trimming paths, and comparing versions. Several
 * methods reuse static scratch arrays, a PathMeasure and Paths, so each call overwrites the values
 * left by the previous one.
 */
package graphics.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.os.Build;
import android.provider.Settings;

import java.io.Closeable;

import animation.AnimatableValue;
import model.StatsReporter;
import render.Tracer;

public final class GraphicsUtils {
    private static final float SQRT_2 = ((float) Math.sqrt(2.0d));
    private static float displayDensity = -1.0f;
    /**
     * Scratch buffer for getMatrixScale and isDegenerate; it holds two points as x0, y0, x1, y1.
     */
    private static final float[] matrixPoints = new float[4];
    /**
     * Reused by every applyTrimPath call, together with the two segment paths below.
     */
    private static final PathMeasure pathMeasure = new PathMeasure();
    private static final Path segmentPath1 = new Path();
    private static final Path segmentPath2 = new Path();

    /**
     * Only checked exceptions are swallowed; RuntimeExceptions are rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps (0,0) and (√2,√2), a segment of length 2, and returns half its mapped length; a uniform
     * scale of 3 maps it to length 6 and returns 3.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = matrixPoints;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = SQRT_2;
        points[2] = SQRT_2;
        matrix.mapPoints(points);
        return ((float) Math.hypot(points[2] - points[0], points[3] - points[1])) / 2.0f;
    }

    public static float getDisplayDensity() {
        // -1 marks "not read yet"; the system density is read once and cached.
        if (displayDensity == -1.0f) {
            displayDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return displayDensity;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Returns the input itself when sizes already match; otherwise the input is recycled, so
        // callers must use only the returned bitmap.
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        bitmap.recycle();
        return createScaledBitmap;
    }

    /**
     * Starts at 17, or at 527×first, and each later nonzero value multiplies hash×31 by itself
     * while zeros are skipped: (1,0,0,0) gives 527 and (1,2,0,0) gives 527×31×2 = 32674.
     */
    public static int hashFloats(float first, float second, float third, float fourth) {
        int hash = first != 0.0f ? (int) (527.0f * first) : 17;
        if (second != 0.0f) {
            hash = (int) (((float) (hash * 31)) * second);
        }
        if (third != 0.0f) {
            hash = (int) (((float) (hash * 31)) * third);
        }
        return fourth != 0.0f ? (int) (((float) (hash * 31)) * fourth) : hash;
    }

    public static float getAnimatorDurationScale(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        ContentResolver contentResolver = context.getContentResolver();
        // The setting is read from Settings.Global from API 17 on and from Settings.System before
        // that; either default is 1 when unset.
        if (sdkInt >= 17) {
            return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        }
        return Settings.System.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }

    public static Path buildCurvePath(PointF startPoint, PointF endPoint, PointF startTangent, PointF endTangent) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // A straight line when either tangent is missing or both are zero; otherwise a cubic whose
        // control points are the start and end points offset by their tangents.
        if (startTangent == null || endTangent == null || (startTangent.length() == 0.0f && endTangent.length() == 0.0f)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            path.cubicTo(startPoint.x + startTangent.x, startPoint.y + startTangent.y, endPoint.x + endTangent.x, endPoint.y + endTangent.y, endPoint.x, endPoint.y);
        }
        return path;
    }

    public static void applyTrimPathFromAnimatable(Path path, StatsReporter statsReporter) {
        if (statsReporter != null && !statsReporter.isHidden()) {
            // Start and end are percentages and offset is in degrees, so an offset of 90 shifts
            // the trim by a quarter of the path length; a null or hidden reporter leaves the path
            // unchanged.
            applyTrimPath(path, ((AnimatableValue) statsReporter.getStart()).getValue() / 100.0f, ((AnimatableValue) statsReporter.getEnd()).getValue() / 100.0f, ((AnimatableValue) statsReporter.getOffset()).getValue() / 360.0f);
        }
    }

    /**
     * Returns true when the two mapped points share an x or a y, as happens when the matrix scales
     * an axis to zero.
     */
    public static boolean isDegenerate(Matrix matrix) {
        float[] points = matrixPoints;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        if (points[0] == points[2] || points[1] == points[3]) {
            return true;
        }
        return false;
    }

    /**
     * Start and end are fractions of the path length and offset shifts both; the path is replaced
     * in place with the trimmed segment or segments.
     */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Tracer.beginSection("applyTrimPathIfNeeded");
        PathMeasure measure = pathMeasure;
        measure.setPath(path, false);
        float length = measure.getLength();
        // Start 1 with end 0 leaves the path unchanged.
        if (start == 1.0f && end == 0.0f) {
            Tracer.endSection("applyTrimPathIfNeeded");
        } else if (length < 1.0f || ((double) Math.abs((end - start) - 1.0f)) < 0.01d) {
            // Paths shorter than 1, or trims spanning the whole length (end minus start within
            // 0.01 of 1), are left unchanged.
            Tracer.endSection("applyTrimPathIfNeeded");
        } else {
            float startLength = start * length;
            float endLength = end * length;
            // Ordering the two lengths makes a reversed start and end trim the same span.
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = offset * length;
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            // When both ends pass the end of the path they are wrapped back: with length 100,
            // start 0.2, end 0.5 and offset 0.9, the values 110 and 140 become 10 and 40.
            if (newStart >= length && newEnd >= length) {
                newStart = PathMathUtils.floorMod(newStart, length);
                newEnd = PathMathUtils.floorMod(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = PathMathUtils.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = PathMathUtils.floorMod(newEnd, length);
            }
            // Equal ends mean nothing is kept, so the path is emptied.
            if (newStart == newEnd) {
                path.reset();
                Tracer.endSection("applyTrimPathIfNeeded");
                return;
            }
            // The trim wraps past the origin; moving newStart below zero lets the wrap branch
            // below take the tail.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            Path trimmedPath = segmentPath1;
            trimmedPath.reset();
            measure.getSegment(newStart, newEnd, trimmedPath, true);
            // With length 100, the span 70..110 is taken as 70..100, since getSegment clamps to
            // the length, plus 0..10 appended.
            if (newEnd > length) {
                Path wrapPath = segmentPath2;
                wrapPath.reset();
                measure.getSegment(0.0f, newEnd % length, wrapPath, true);
                trimmedPath.addPath(wrapPath);
            } else if (newStart < 0.0f) {
                // With start 0.1, end 0.3 and offset -0.2, the ends become -10 and 10: the segment
                // 0..10 plus 90..100.
                Path wrapPath = segmentPath2;
                wrapPath.reset();
                measure.getSegment(newStart + length, length, wrapPath, true);
                trimmedPath.addPath(wrapPath);
            }
            path.set(trimmedPath);
            Tracer.endSection("applyTrimPathIfNeeded");
        }
    }

    /**
     * Compares major, then minor, then patch: 5.2.0 against a minimum of 5.1.9 is decided true at
     * the minor number.
     */
    public static boolean isAtLeast(int major, int minor, int patch, int minMajor, int minMinor, int minPatch) {
        boolean atLeast = false;
        if (major < minMajor) {
            return false;
        }
        if (major > minMajor) {
            return true;
        }
        if (minor < minMinor) {
            return false;
        }
        if (minor > minMinor) {
            return true;
        }
        if (patch >= minPatch) {
            atLeast = true;
        }
        return atLeast;
    }
}
