/*
 * Turns Lottie position-like JSON into animatable values. parseKeyframes reads the point itself,
 * either as an array of keyframes or as one static point, scaled by PropertyFactory.scale() and
 * wrapped in a WidgetBase. parseValue reads the enclosing object and chooses between that keyframe
 * result and separate x and y floats. It calls parseKeyframes for its "k" entry, so both advance
 * the same reader.
 */
package app.lottie.parser;

import app.lottie.animation.ContentGroup;
import app.lottie.composition.LottieComposition;
import app.lottie.model.AnimatableValue;
import app.lottie.model.AnimatedFloat;
import app.lottie.model.KeyframeValue;
import app.lottie.utils.PropertyFactory;
import app.lottie.value.Keyframe;
import app.lottie.widget.WidgetBase;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframesParser {
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("k", "x", "y");

    /**
     * For an array, each element becomes one keyframe wrapped in a ContentGroup, and
     * KeyframeParser is told whether that element is an object. Any other token is read as a
     * single point and becomes one Keyframe.
     */
    public static WidgetBase parseKeyframes(com.airbnb.lottie.parser.moshi.a_2 reader, LottieComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList<>();
        if (reader.U() == JsonReader.Token.BEGIN_ARRAY) {
            reader.a();
            while (reader.J()) {
                JsonReader.Token token = reader.U();
                boolean isObject = token == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = KeyframeParser.parse(reader, composition, PropertyFactory.scale(), AnimatableValueParser.POINT_PARSER, isObject, false);
                keyframes.add(new ContentGroup(composition, keyframe));
            }
            reader.g();
            // Runs once over the complete list, and only in the array case; the single static
            // keyframe is never linked.
            AnimatablePropertyParser.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe(BaseProperties.parsePoint(reader, PropertyFactory.scale())));
        }
        return new WidgetBase(keyframes, 4);
    }

    /**
     * Branch 0 ("k") fills keyframes, and branches 1 and 2 fill x and y as floats. A STRING in x
     * or y is skipped and only sets hasTo. When "k" is present its result wins and x and y are
     * discarded. Otherwise a KeyframeValue is built even if one or both are null. Example: {"x":
     * 3, "y": "e"} yields KeyframeValue(x, null) and one warning.
     */
    public static AnimatableValue parseValue(com.airbnb.lottie.parser.moshi.a_2 reader, LottieComposition composition) throws IOException {
        reader.d();
        WidgetBase keyframes = null;
        boolean hasTo = false;
        AnimatedFloat xValue = null;
        AnimatedFloat yValue = null;
        while (reader.U() != JsonReader.Token.END_OBJECT) {
            int nameInt = reader.Y(NAMES);
            if (nameInt == 0) {
                keyframes = parseKeyframes(reader, composition);
            } else if (nameInt != 1) {
                if (nameInt != 2) {
                    reader.a0();
                    reader.e0();
                } else if (reader.U() != JsonReader.Token.STRING) {
                    yValue = AnimatableValueParser.parseFloat(reader, composition, true);
                } else {
                    reader.e0();
                    hasTo = true;
                }
            } else if (reader.U() != JsonReader.Token.STRING) {
                xValue = AnimatableValueParser.parseFloat(reader, composition, true);
            } else {
                reader.e0();
                hasTo = true;
            }
        }
        reader.v();
        // The warning is added at most once per object, however many string values appeared.
        if (hasTo) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        if (keyframes != null) {
            return keyframes;
        }
        return new KeyframeValue(xValue, yValue);
    }
}
