/*
 * Builds a ShapeData path from a JSON object holding a closed flag, a vertex list and in- and
 * out-tangent lists, optionally wrapped in an array. Each pair of consecutive vertices becomes one
 * CubicCurve. Its control points come from MathUtils.addPoints of a vertex and its tangent. A
 * closed shape adds one more curve back to the first vertex.
 */
package app.lottie.parser;

import app.lottie.curve.CubicCurve;
import lottie.shape.ShapeData;
import app.lottie.utils.MathUtils;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("c", "v", "i", "o");

    @Override // app.lottie.parser.ValueParser
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // The wrapping array is optional; the END_ARRAY check after the object mirrors this
        // opening check.
        if (reader.U() == JsonReader.Token.BEGIN_ARRAY) {
            reader.a();
        }
        reader.d();
        List points = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.J()) {
            int name = reader.Y(NAMES);
            if (name == 0) {
                closed = reader.N();
            } else if (name == 1) {
                points = BaseProperties.parsePoints(reader, scale);
            } else if (name == 2) {
                inTangents = BaseProperties.parsePoints(reader, scale);
            } else if (name != 3) {
                reader.a0();
                reader.e0();
            } else {
                outTangents = BaseProperties.parsePoints(reader, scale);
            }
        }
        reader.v();
        if (reader.U() == JsonReader.Token.END_ARRAY) {
            reader.g();
        }
        // All three lists are required, while the closed flag defaults to false. A missing list
        // throws IllegalArgumentException before any curve is built.
        if (points == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list gives an open shape at a new PointF with no curves, even when the
        // flag said closed.
        if (points.isEmpty()) {
            return new ShapeData(new PointF(), false, (List<CubicCurve>) Collections.emptyList());
        }
        // Both tangent lists must hold at least as many entries as points, or List.get throws
        // while the curves are built.
        int pointCount = points.size();
        PointF vertex = (PointF) points.get(0);
        List<CubicCurve> curves = new ArrayList(pointCount);
        // Curve i runs from vertex i-1 to vertex i. Its first control point is
        // addPoints(points[i-1], out[i-1]), its second is addPoints(points[i], in[i]), and it ends
        // at points[i]. Three vertices give two curves here.
        for (int i = 1; i < pointCount; i++) {
            PointF vertex2 = (PointF) points.get(i);
            PointF previousVertex = (PointF) points.get(i - 1);
            PointF cp1 = (PointF) outTangents.get(i - 1);
            PointF cp2 = (PointF) inTangents.get(i);
            PointF cp12 = MathUtils.addPoints(previousVertex, cp1);
            PointF cp22 = MathUtils.addPoints(vertex2, cp2);
            curves.add(new CubicCurve(cp12, cp22, vertex2));
        }
        // The closing curve goes from the last vertex back to points[0], using out[last] and
        // in[0]; three closed vertices give three curves in all.
        if (closed) {
            PointF vertex3 = (PointF) points.get(0);
            PointF previousVertex2 = (PointF) points.get(pointCount - 1);
            PointF cp3 = (PointF) outTangents.get(pointCount - 1);
            PointF cp4 = (PointF) inTangents.get(0);
            PointF cp13 = MathUtils.addPoints(previousVertex2, cp3);
            PointF cp23 = MathUtils.addPoints(vertex3, cp4);
            curves.add(new CubicCurve(cp13, cp23, vertex3));
        }
        return new ShapeData(vertex, closed, curves);
    }
}
