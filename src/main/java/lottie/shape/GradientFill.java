/*
 * Immutable description of a gradient fill: gradient type, path fill rule, animated colour stops,
 * start and end points and opacity, with a name and a hidden flag. It holds no drawing logic;
 * toContent passes it to GradientFillContent, which reads the fields.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.GradientFillContent;
import lottie.content.ShapeContent;

import lottie.animatable.AnimatableColor;
import lottie.animatable.AnimatableScale;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFill implements ShapeContentFactory {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final AnimatableColor gradientColor;
    public final AnimatableScale startPoint;
    public final AnimatableScale endPoint;
    public final AnimatableScale opacity;
    public final String name;
    public final boolean hidden;

    /**
     * Arguments arrive in a different order from the fields, with name first here.
     */
    public GradientFill(
            String name, GradientType gradientType, Path.FillType fillType,
            AnimatableColor gradientColor, AnimatableScale startPoint, AnimatableScale endPoint,
            AnimatableScale opacity, boolean hidden
    ) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.name = name;
        this.hidden = hidden;
    }

    /**
     * Each call returns a new GradientFillContent bound to this model.
     */
    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new GradientFillContent(lottieDrawable, baseLayer, this);
    }
}
