/*
 * Static helpers for range tests, clamping, floor division and modulo, linear interpolation, and
 * drawing. buildPath rebuilds a Path from an OutlineData, emitting a line or cubic curve per
 * segment while a shared static PointF tracks the pen position; addMatchingKeyPath appends a
 * resolved ElementPath only when the layer name matches at the given depth.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

/**
 * 几何工具类
 */

public class GeometryUtils {

    /**
     * 判断数值是否在范围内
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    /**
     * If min exceeds max the outer Math.max wins, so clampFloat(5, 10, 0) returns 10.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Rounds toward negative infinity: when signs differ and the division is inexact, one is
     * subtracted from the truncated quotient. Example -7, 2: quotient -3, signs differ, remainder
     * -1, result -4. A zero denominator throws.
     */
    private static int floorDivideInt(int numerator, int denominator) {
        int quotient = numerator / denominator;
        boolean sign = (numerator ^ denominator) >= 0;
        boolean truncated = numerator % denominator == 0;
        return !sign && !truncated ? quotient - 1 : quotient;
    }

    private static int floorModInt(int numerator, int denominator) {
        return numerator - denominator * GeometryUtils.floorDivideInt(numerator, denominator);
    }

    /**
     * Truncates both arguments to int first: (-7.5f, 2f) becomes -7 and 2, giving -7 - 2*(-4) = 1.
     */
    public static int floorModFloat(float numerator, float denominator) {
        return GeometryUtils.floorModInt((int) numerator, (int) denominator);
    }

    /**
     * 两点相加返回
     */
    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * 做两点差值
     */
    public static int lerpInt(int startValue, int endValue, @FloatRange(from = 0.0f, to = 1.0f) float fraction) {
        // The cast truncates: lerpInt(0, 10, 0.25f) computes 2.5 and returns 2.
        return (int) (startValue + fraction * (endValue - startValue));
    }

    public static double lerpDouble(double startValue, double endValue, @FloatRange(from = 0.0f, to = 1.0f) double fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static float lerpFloat(float startValue, float endValue, @FloatRange(from = 0.0f, to = 1.0f) float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    private static PointF tempPoint = new PointF();

    /**
     * 重绘方法
     *
     * @param src Path点阵
     * @param dst 需要绘制的Path
     */
    public static void buildPath(final OutlineData src, Path dst) {
        //重置
        dst.reset();
        final PointF initialPoint = src.getStartPoint();
        dst.moveTo(initialPoint.x, initialPoint.y);
        final PointF currentPoint = tempPoint;
        currentPoint.set(initialPoint.x, initialPoint.y);
        //根据记录的点进行绘制
        for (int i = 0; i < src.getSegments().size(); i++) {
            final CurveSegment curveData = src.getSegments().get(i);
            final PointF cp1 = curveData.getFirstControl();
            final PointF cp2 = curveData.getSecondControl();
            final PointF vertex = curveData.getEndPoint();
            // A segment whose first control point is the pen position and whose second is its end
            // point is drawn as a straight line.
            if (cp1.equals(currentPoint) && cp2.equals(vertex)) {
                //绘制线
                dst.lineTo(vertex.x, vertex.y);
            } else {
                //绘制曲线
                dst.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }
        if (src.isClosed()) {
            dst.close();
        }
    }

    /**
     * 生成关键值
     */
    public static void addMatchingKeyPath(ElementPath fullPath, int depth,
                                          List<ElementPath> accumulator,
                                          ElementPath parentPath, NamedElement layer) {
        if (!fullPath.matches(layer.getName(), depth)) {
            return;
        }

        accumulator.add(parentPath.append(layer.getName()).resolve(layer));
    }

}
