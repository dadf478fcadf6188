/*
 * Mutable path geometry: a start point, a closed flag and a list of cubic curves.
 */
package lottie.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import lottie.curve.CubicCurve;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(
            PointF initialPoint,
            boolean closed,
            List<CubicCurve> cubicCurves
    ) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the caller's list so later changes to it do not alter this shape.
        this.curves = new ArrayList(cubicCurves);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return sb.append(this.closed).append('}').toString();
    }

    /**
     * Empty shape: no curves, a null start point, and closed set to false.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
