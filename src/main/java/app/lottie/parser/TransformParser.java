/*
 * Reads a Lottie transform, optionally given as an object, into a PathAnimatedValue. One pass over
 * the keys hands each to the parser for its property: KeyframesParser for anchor and position, and
 * ScaleXyParser for scale. A second pass drops anchor, position, rotation, scale, skew and skew
 * angle when they hold their default value, so callers get null for an untouched property. Opacity
 * and its start and end values are passed on as read.
 */
package app.lottie.parser;

import app.lottie.composition.LottieComposition;
import app.lottie.model.AnimatableColor;
import app.lottie.model.AnimatableScale;
import app.lottie.model.AnimatableValue;
import app.lottie.model.AnimatedFloat;
import app.lottie.model.KeyframeValue;
import app.lottie.model.PathAnimatedValue;
import app.lottie.value.Keyframe;
import app.lottie.value.ScaleXy;
import app.lottie.widget.WidgetBase;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TransformParser {
    public static final JsonReader.a_2 KEYFRAME_NAMES = JsonReader.a_2.a("k");
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    public static PathAnimatedValue parseTransform(com.airbnb.lottie.parser.moshi.a_2 reader, LottieComposition composition) throws IOException {
        // isObject guards both the d() call here and the v() call after the loop, keeping the two
        // paired.
        boolean isObject = reader.U() == JsonReader.Token.BEGIN_OBJECT;
        if (isObject) {
            reader.d();
        }
        AnimatedFloat rotation = null;
        AnimatedFloat skewAngle = null;
        WidgetBase anchorPoint = null;
        AnimatableValue position = null;
        AnimatableScale scale = null;
        AnimatedFloat skew = null;
        AnimatableColor opacity = null;
        AnimatedFloat startOpacity = null;
        AnimatedFloat endOpacity = null;
        while (reader.J()) {
            // Case numbers line up with NAMES: 0 "a", 1 "p", 2 "s", 3 "rz", 4 "r", 5 "o", 6 "so",
            // 7 "eo", 8 "sk", 9 "sa". Unmatched keys take the default branch.
            switch (reader.Y(NAMES)) {
                case 0:
                    // The anchor is a nested object; only its "k" entry is kept, and any other key
                    // inside it takes the skip branch.
                    reader.d();
                    while (reader.J()) {
                        if (reader.Y(KEYFRAME_NAMES) != 0) {
                            reader.a0();
                            reader.e0();
                        } else {
                            anchorPoint = KeyframesParser.parseKeyframes(reader, composition);
                        }
                    }
                    reader.v();
                    break;
                case 1:
                    position = KeyframesParser.parseValue(reader, composition);
                    break;
                case 2:
                    // Scale is parsed with factor 1.0, so ScaleXyParser only divides by 100: JSON
                    // [100, 100] becomes ScaleXy(1, 1).
                    scale = new AnimatableScale(AnimatablePropertyParser.parse(reader, composition, 1.0f, ScaleXyParser.INSTANCE, false), 1);
                    break;
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // falls through: "rz" is read as the rotation
                case 4:
                    {
                        // "rz" and "r" both assign rotation, so whichever appears last in the
                        // object wins.
                        rotation = AnimatableValueParser.parseFloat(reader, composition, false);
                        List keyframes = (List) rotation.keyframes;
                        // An empty list, or a first keyframe with a null startValue, gets a
                        // zero-valued keyframe built with composition.endFrame. This guarantees
                        // that the get(0) in the rotation drop check below finds an element.
                        if (keyframes.isEmpty()) {
                            keyframes.add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                        } else if (((Keyframe) keyframes.get(0)).startValue == null) {
                            keyframes.set(0, new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.endFrame)));
                        }
                        break;
                    }
                case 5:
                    // Opacity is read with parseInteger and, like the start and end opacity, skips
                    // the default-value filter below.
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.a0();
                    reader.e0();
                    break;
            }
        }
        if (isObject) {
            reader.v();
        }
        // properties that only hold their default value are dropped
        WidgetBase anchorPointValue = anchorPoint != null
                && (!anchorPoint.isStatic() || !((PointF) ((Keyframe) ((ArrayList) anchorPoint.keyframes).get(0)).startValue).equals(0.0f, 0.0f))
                ? anchorPoint : null;
        // A KeyframeValue (separate x and y) is always kept; any other position is dropped only
        // when it is static at (0, 0).
        AnimatableValue positionValue = position != null
                && (position instanceof KeyframeValue || !position.isStatic() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))
                ? position : null;
        // Rotation is dropped when absent or static at 0.
        if (rotation == null || rotation.isStatic() && ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            rotation = null;
        }
        // Scale survives unless it is static with both factors exactly 1.0, as a static [100, 100]
        // in JSON gives.
        if (scale != null) {
            if (scale.isStatic()) {
                ScaleXy scaleXy = (ScaleXy) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleXy.scaleX == 1.0f && scaleXy.scaleY == 1.0f) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        if (skew == null || skew.isStatic() && ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            skew = null;
        }
        // Skew angle is kept when animated or when its static value is nonzero, the same test skew
        // gets.
        AnimatedFloat skewAngleValue = skewAngle != null
                && (!skewAngle.isStatic() || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0.0f)
                ? skewAngle : null;
        return new PathAnimatedValue(anchorPointValue, positionValue, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngleValue);
    }
}
