/*
 * Immutable description of a star: name, animated inner and outer radii, an animated position and
 * a reversed flag. toContent passes it, with the drawable and the layer, to StarContent.
 */
package lottie.shape;

import lottie.drawable.AnimationDrawable;

import lottie.content.ShapeContent;
import lottie.content.StarContent;

import lottie.animatable.AnimatablePosition;
import lottie.animatable.AnimatableValue;

public final class StarShape implements ShapeContentFactory {
    public final String name;
    public final AnimatableValue innerRadius;
    public final AnimatableValue outerRadius;
    public final AnimatablePosition position;
    public final boolean reversed;

    public StarShape(
            String name, AnimatableValue innerRadius, AnimatableValue outerRadius,
            AnimatablePosition position, boolean reversed
    ) {
        // All fields are stored by reference with no null checks.
        this.name = name;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.position = position;
        this.reversed = reversed;
    }

    /**
     * Builds a new StarContent per call, and StarContent reads this object's fields.
     */
    @Override
    public final ShapeContent toContent(AnimationDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 baseLayer) {
        return new StarContent(lottieDrawable, baseLayer, this);
    }
}
